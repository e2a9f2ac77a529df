/*
 * Holds ranking-page state for the current sort order plus a per-sort cache of fetched pages, and
 * exposes both read-only as StateFlows. load serves a cached page at once unless forced; otherwise
 * it resets the state and launches ContentFetchJob. refresh fetches the current sort again through
 * FetchResultCollector. Both cancel the previous searchJob before starting another.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

public final class TrendingViewModel extends ViewModel {
    public final MutableStateFlow _uiState;
    public final MutableStateFlow _sortResults;
    public Job searchJob;
    public final kotlinx.coroutines.flow.StateFlow uiState;
    public final kotlinx.coroutines.flow.StateFlow sortResults;

    public TrendingViewModel() {
        this._uiState = StateFlowKt.MutableStateFlow(new RankingUiState(null, null, 0, 127));
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this._uiState);
        this._sortResults = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.sortResults = kotlinx.coroutines.flow.FlowKt.asStateFlow(this._sortResults);
        // The constructor starts a TRENDING load right away, so a fetch is under way as soon as
        // the view model exists.
        load(SortOrder.TRENDING, false);
    }

    /**
     * The cache is copied rather than changed in place. MutableStateFlow ignores a value equal to
     * the current one, so mutating the same map would emit nothing. Storing a sort twice
     * overwrites its page.
     */
    public static final void storeSortResult(TrendingViewModel trendingViewModel, SortOrder sort, RankingPageData data) {
        MutableStateFlow sortResults = trendingViewModel._sortResults;
        Map map = MapsKt.toMutableMap((Map) sortResults.getValue());
        map.put(sort, data);
        sortResults.setValue(map);
    }

    public final void load(SortOrder sort, boolean forceReload) {
        Job job = this.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        RankingPageData store = (RankingPageData) ((Map) this._sortResults.getValue()).get(sort);
        MutableStateFlow state = this._uiState;
        // A cache hit without forceReload sets the sort, items and total from the stored page and
        // launches nothing.
        if (store != null && !forceReload) {
            RankingUiState newState = RankingUiState.copy((RankingUiState) state.getValue(), sort, (List) store.items, store.total, false, false, false, null, 48);
            state.setValue(newState);
            return;
        }
        // On a miss or a forced reload, items are cleared and the total set to 0 before the fetch
        // job starts.
        RankingUiState newState = RankingUiState.copy((RankingUiState) state.getValue(), sort, null, 0, true, false, false, null, 54);
        state.setValue(newState);
        this.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContentFetchJob(sort, forceReload, this, null));
    }

    public final void refresh() {
        Job job = this.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        MutableStateFlow state = this._uiState;
        // The current sort is read before the state is replaced, and the fetch uses it.
        SortOrder sort = ((RankingUiState) state.getValue()).sort;
        RankingUiState newState = RankingUiState.copy((RankingUiState) state.getValue(), null, null, 0, false, true, false, null, 47);
        state.setValue(newState);
        this.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchResultCollector(sort, this, null));
    }
}
