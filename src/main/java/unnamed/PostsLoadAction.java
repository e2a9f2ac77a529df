/*
 * Zero-argument action that calls MyPostsScreenKt.loadPostsFor with a group of Compose states. Its
 * mode is fixed by the constructor that built it: kind 0 loads the page after the items already in
 * the list, and kind 1 reloads page 1.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PostsLoadAction implements Function0 {
    public final Context context;
    public final MutableState errorState;
    public final MutableState listState;
    public final MutableState loadingState;
    public final MutableLongState pageCounter;
    public final String query;
    public final MutableState refreshState;
    public final MutableState resultState;
    public final MutableState selectionState;
    public final CoroutineScope viewModel;
    public final int kind;

    /**
     * Builds kind 0; its parameter order differs from the kind 1 constructor, and that order alone
     * decides which mode is built.
     */
    public PostsLoadAction(MutableState listState, CoroutineScope viewModel, MutableState selectionState,
                           String query, Context context, MutableLongState pageCounter, MutableState loadingState,
                           MutableState errorState, MutableState refreshState, MutableState resultState) {
        this.kind = 0;
        this.listState = listState;
        this.viewModel = viewModel;
        this.selectionState = selectionState;
        this.query = query;
        this.context = context;
        this.pageCounter = pageCounter;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.refreshState = refreshState;
        this.resultState = resultState;
    }

    public PostsLoadAction(CoroutineScope viewModel, MutableState listState, String query, Context context,
                           MutableState selectionState, MutableLongState pageCounter, MutableState loadingState,
                           MutableState errorState, MutableState refreshState, MutableState resultState) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.listState = listState;
        this.query = query;
        this.context = context;
        this.selectionState = selectionState;
        this.pageCounter = pageCounter;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.refreshState = refreshState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // next page, 20 items per page
                MutableState listStateLocalParam = listState;
                int itemsSize = ((List)listStateLocalParam.getValue()).size();
                // Pages hold 20 items, so the next page is size / 20 + 1 with integer division: 0
                // items give page 1, 40 give 3, and a partial 45 also gives 3, requesting the
                // partial page again.
                int pageIndex = itemsSize / 20 + 1;

                // Kind 0 passes selectionState second and listState, whose size chose the page,
                // fifth.
                MyPostsScreenKt.loadPostsFor(
                        viewModel,
                        selectionState,
                        query,
                        context,
                        listStateLocalParam,
                        pageCounter,
                        loadingState,
                        errorState,
                        refreshState,
                        resultState,
                        pageIndex);
                return KotlinUnit.INSTANCE;
            }
            default: {
                MutableState resultLocalParam = resultState;
                // Kind 1 passes listState second and selectionState fifth, the reverse of kind 0,
                // and always asks for page 1.
                MyPostsScreenKt.loadPostsFor(
                        viewModel,
                        listState,
                        query,
                        context,
                        selectionState,
                        pageCounter,
                        loadingState,
                        errorState,
                        refreshState,
                        resultLocalParam,
                        1);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
