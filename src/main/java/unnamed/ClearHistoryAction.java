/*
 * Runs one of two search-page actions picked by kind, and always returns the Kotlin unit. Kind 0
 * replaces the view model's state with a copy built with an empty list, then removes the "history"
 * key from the "lanerc_search" preferences. Any other kind clears the query through
 * onQueryChanged.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

// 搜索页动作：清空搜索历史（界面状态与本地存储），或清空查询词。
public final class ClearHistoryAction implements Function0 {
    public final int kind;

    public final SearchViewModel owner;

    public ClearHistoryAction(SearchViewModel searchViewModel, int kind) {
        this.kind = kind;
        this.owner = searchViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SearchViewModel vm = this.owner;
                MutableStateFlow state = vm.mutableState;
                SearchUi old = (SearchUi) state.getValue();
                state.setValue(SearchUi.copy(old, null, null, false, null, EmptyList.INSTANCE, null, null, null, null, 495));
                // The in-memory state changes first; apply() then updates the preferences in
                // memory and writes them to disk in the background.
                vm.getApplication().getSharedPreferences("lanerc_search", 0).edit().remove("history").apply();
                break;
            default:
                SearchViewModel vm2 = this.owner;
                vm2.onQueryChanged("");
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
