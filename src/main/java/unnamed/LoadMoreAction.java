/*
 * Action that starts paged loads for two lists kept in Compose state, one for regular loading and
 * one for a refresh flow. Both loads are launched in the given coroutine scope with the context
 * and login callback. The constructor used sets the variant: the first loads page 1 of both lists
 * unconditionally, and the second loads the next page of each list only while that list's boolean
 * flag state is true. Each list has its own items, page, error and has-more states plus its flag.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LoadMoreAction implements Function0 {
    public final int variant;
    public final Context context;
    public final MutableState error;
    public final MutableState hasMore;
    public final MutableState items;
    public final MutableState loading;
    public final Function0 onLogin;
    public final MutableState refreshError;
    public final MutableState refreshHasMore;
    public final MutableState refreshLoading;
    public final MutableState refreshItems;
    public final MutableState refreshPage;
    public final MutableState page;
    public final CoroutineScope viewModel;

    /**
     * Variant 0 constructor. It differs from the other only in that the scope comes first in the
     * parameter list.
     */
    public LoadMoreAction(CoroutineScope viewModel, MutableState loading, MutableState items, MutableState page, MutableState error, MutableState hasMore, Context context, Function0 onLogin, MutableState refreshLoading, MutableState refreshItems, MutableState refreshPage, MutableState refreshError, MutableState refreshHasMore) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.loading = loading;
        this.items = items;
        this.page = page;
        this.error = error;
        this.hasMore = hasMore;
        this.context = context;
        this.onLogin = onLogin;
        this.refreshLoading = refreshLoading;
        this.refreshItems = refreshItems;
        this.refreshPage = refreshPage;
        this.refreshError = refreshError;
        this.refreshHasMore = refreshHasMore;
    }

    /**
     * Variant 1 constructor. The loading state comes first and the scope third, so the argument
     * order alone selects the behavior.
     */
    public LoadMoreAction(MutableState loading, MutableState items, CoroutineScope viewModel, MutableState page, MutableState error, MutableState hasMore, Context context, Function0 onLogin, MutableState refreshLoading, MutableState refreshItems, MutableState refreshPage, MutableState refreshError, MutableState refreshHasMore) {
        this.variant = 1;
        this.loading = loading;
        this.items = items;
        this.viewModel = viewModel;
        this.page = page;
        this.error = error;
        this.hasMore = hasMore;
        this.context = context;
        this.onLogin = onLogin;
        this.refreshLoading = refreshLoading;
        this.refreshItems = refreshItems;
        this.refreshPage = refreshPage;
        this.refreshError = refreshError;
        this.refreshHasMore = refreshHasMore;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Page 1 is requested for both lists, so paging starts over from the beginning.
                CommunityComposables.launchLoadOnce(this.viewModel, this.loading, this.items, this.page, this.error, this.hasMore, this.context, this.onLogin, 1);
                CommunityComposables.launchRefreshOnce(this.viewModel, this.refreshLoading, this.refreshItems, this.refreshPage, this.refreshError, this.refreshHasMore, this.context, this.onLogin, 1);
                return KotlinUnit.INSTANCE;
            }
            default: {
                // The flag is cast to Boolean and unboxed, so a null or non-Boolean value throws
                // here.
                if ((Boolean) this.loading.getValue()) {
                    // next page number, 20 items per page
                    int nextPage = ((List) this.items.getValue()).size() / 20 + 1;
                    CommunityComposables.launchLoadOnce(this.viewModel, this.page, this.items, this.loading, this.error, this.hasMore, this.context, this.onLogin, nextPage);
                }
                // Checked on its own after the first list, so one call may ask for another page of
                // neither, one or both lists.
                if ((Boolean) this.refreshLoading.getValue()) {
                    int nextPage = ((List) this.refreshItems.getValue()).size() / 20 + 1;
                    CommunityComposables.launchRefreshOnce(this.viewModel, this.refreshPage, this.refreshItems, this.refreshLoading, this.refreshError, this.refreshHasMore, this.context, this.onLogin, nextPage);
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
