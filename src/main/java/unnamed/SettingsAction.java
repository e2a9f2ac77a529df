/*
 * No-argument actions that start a community data request through CommunityComposables, chosen by
 * kind: report (0 and default), load (3 and 4) or refresh (1 and 2). In each pair, the first-page
 * form passes state first with page 1. The next-page form swaps state and state1 in the call and
 * derives the page from the size of the list in state.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsAction implements Function0 {
    public final int kind;
    public final MutableState state;
    /**
     * Named viewModel but typed CoroutineScope. It is handed to each CommunityComposables call
     * unchanged.
     */
    public final CoroutineScope viewModel;
    public final MutableState state1;
    public final MutableState state2;
    public final MutableState state3;
    public final MutableState state4;
    public final Context context;
    public final Function0 callback;

    /**
     * Both constructors assign the same fields and differ only in parameter order.
     */
    public SettingsAction(CoroutineScope viewModel, MutableState state, MutableState state1, MutableState state2, MutableState state3, MutableState state4, Context context, Function0 callback, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.context = context;
        this.callback = callback;
    }

    public SettingsAction(MutableState state, CoroutineScope viewModel, MutableState state1, MutableState state2, MutableState state3, MutableState state4, Context context, Function0 callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // First-page report: state goes in the first state slot and the page is fixed at
                // 1.
                CommunityComposables.startReportOnce(this.viewModel, this.state, this.state1, this.state2, this.state3, this.state4, this.context, this.callback, 1);
                return KotlinUnit.INSTANCE;
            }
            case 4: {
                // Next page to load, 20 items per page.
                int page = ((List)this.state.getValue()).size() / 20 + 1;
                // Example: 45 loaded items give 45 / 20 + 1 = 3, exactly 40 also give 3, and an
                // empty list gives 1. Here state1 goes first, and state, whose list was measured,
                // goes second.
                CommunityComposables.launchLoadOnce(this.viewModel, this.state1, this.state, this.state2, this.state3, this.state4, this.context, this.callback, page);
                return KotlinUnit.INSTANCE;
            }
            case 3: {
                // First-page load passes page 1 with state first, so it does not depend on how
                // many items are already loaded.
                CommunityComposables.launchLoadOnce(this.viewModel, this.state, this.state1, this.state2, this.state3, this.state4, this.context, this.callback, 1);
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                // Next page to load, 20 items per page.
                int page = ((List)this.state.getValue()).size() / 20 + 1;
                // Next-page refresh uses the same page arithmetic and swapped state order as the
                // next-page load.
                CommunityComposables.launchRefreshOnce(this.viewModel, this.state1, this.state, this.state2, this.state3, this.state4, this.context, this.callback, page);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                CommunityComposables.launchRefreshOnce(this.viewModel, this.state, this.state1, this.state2, this.state3, this.state4, this.context, this.callback, 1);
                return KotlinUnit.INSTANCE;
            }
            case 0: 
        }
        // Next page to load, 20 items per page.
        int page = ((List)this.state.getValue()).size() / 20 + 1;
        // Kind 0 is the next-page report form, and the size read above requires state to hold a
        // List.
        CommunityComposables.startReportOnce(this.viewModel, this.state1, this.state, this.state2, this.state3, this.state4, this.context, this.callback, page);
        return KotlinUnit.INSTANCE;
    }
}
