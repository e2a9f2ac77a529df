/*
 * Zero-argument actions bound to a TrendingViewModel and a sort order. Ids 0 and 1 both reload
 * that sort through load(sort, true); any other id fetches the next page for the sort. Paging
 * reads the shared uiState flow and the per-sort results map, then launches a
 * PagedMergeContinuation in the view model scope.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class RankingCallbacks implements Function0 {
    public final int classId;
    public final TrendingViewModel viewModel;
    public final SortOrder sort;

    public RankingCallbacks(TrendingViewModel viewModel, SortOrder sortOrder, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.sort = sortOrder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int classId = this.classId;
        TrendingViewModel viewModel = this.viewModel;
        SortOrder sortOrder = this.sort;
        switch (classId) {
            case 0:
                viewModel.load(sortOrder, true);
                return KotlinUnit.INSTANCE;
            case 1:
                viewModel.load(sortOrder, true);
                return KotlinUnit.INSTANCE;
            default:
                MutableStateFlow mutableState2 = viewModel._uiState;
                RankingUiState rankingUiState = (RankingUiState) mutableState2.getValue();
                // Load the next page unless this sort is already busy loading
                if (rankingUiState.sort != sortOrder || !rankingUiState.loadingMore && !rankingUiState.loading && !rankingUiState.refreshing) {
                    // The busy flags block only when this sort is the one on screen; a request for
                    // another sort goes ahead. Nothing is fetched when the sort has no cached
                    // page, or when every item is already loaded, for example 40 items of a total
                    // of 40.
                    RankingPageData rankingPageData = (RankingPageData) ((Map) viewModel.sortResults.getValue()).get(sortOrder);
                    if (rankingPageData != null) {
                        Object items = rankingPageData.items;
                        if (((List) items).size() < rankingPageData.total) {
                            int current2 = ((List) items).size();
                            // loadingMore is set only if this sort is currently shown. The
                            // launched task receives the current item count, for example 20 after
                            // one page of 20.
                            if (rankingUiState.sort == sortOrder) {
                                mutableState2.setValue(RankingUiState.copy(rankingUiState, null, null, 0, false, false, true, null, 95));
                            }
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PagedMergeContinuation(sortOrder, current2, rankingPageData, viewModel, null));
                        }
                    }
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
