/*
 * Action with three behaviours, chosen by kind. Kind 0 loads the next page of the home list when
 * the UI state allows it. Kind 1 clears HomeSourceCache and reloads the current tab. Any other
 * kind calls refresh(false). Page loading reads and writes HomeViewModel's _uiState, its page
 * counter and searchJob, and cancels any previous job before launching a ListLoadTask in the view
 * model scope.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;

import java.util.Collection;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;

public final class ViewModelAction implements Function0 {
    public final int kind;
    public final HomeViewModel viewModel;

    public ViewModelAction(HomeViewModel homeViewModel, int i) {
        this.kind = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HomeViewModel homeViewModel = this.viewModel;
                MutableStateFlow mutableState2 = homeViewModel._uiState;
                CacheUiState cacheUiState = (CacheUiState) mutableState2.getValue();
                // Does nothing while loading, refreshing, loading more, showing an error, when
                // canLoadMore is false, or while requests are pending.
                if (!cacheUiState.isLoading && !cacheUiState.isRefreshing && !cacheUiState.isLoadingMore && !cacheUiState.hasError && cacheUiState.canLoadMore && ((Collection) cacheUiState.pendingRequests).isEmpty()) {
                    Map sources = cacheUiState.sources;
                    boolean sourcesAvailable = !sources.isEmpty();
                    DraftInfo validDraft = cacheUiState.draft;
                    // A draft with no items is treated the same as no draft.
                    if (validDraft == null || validDraft.items.isEmpty()) {
                        validDraft = null;
                    }
                    // Recommendation loading applies when sources exist and there is no usable
                    // draft, and the view model's page counter caps it. With a counter of 7 it
                    // loads and the counter becomes 8; the next call takes the else branch.
                    boolean isRecommendationTab = sourcesAvailable && validDraft == null;
                    if (!isRecommendationTab || homeViewModel.page < 8) {
                        String tabId = cacheUiState.tabId;
                        // nextPage comes from the UI state's page, which is separate from the view
                        // model's counter; that counter only advances for recommendation loads.
                        int nextPage = cacheUiState.page + 1;
                        if (isRecommendationTab) {
                            homeViewModel.page++;
                        }
                        // The copied state is published before the load launches.
                        mutableState2.setValue(CacheUiState.copy(cacheUiState, false, null, false, false, true, false, 0, null, null, null, null, null, null, null, null, 32751));
                        Job job = homeViewModel.searchJob;
                        if (job != null) {
                            // Cancels the previous load, so searchJob always refers to the newest
                            // ListLoadTask.
                            job.cancel(null);
                        }
                        homeViewModel.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListLoadTask(sources, validDraft, homeViewModel, nextPage, tabId, null));
                    } else {
                        // At the cap, sets loadingMore and publishes a copied state without
                        // starting any load.
                        homeViewModel.loadingMore = true;
                        mutableState2.setValue(CacheUiState.copy(cacheUiState, false, null, false, false, false, false, 0, null, null, null, null, null, null, null, null, 32735));
                    }
                }
                return KotlinUnit.INSTANCE;
            case 1:
                HomeViewModel homeViewModel2 = this.viewModel;
                // Clears the shared source cache under its lock before the tab is reloaded using
                // the current UI state's tabId.
                synchronized (HomeSourceCache.lock) {
                    HomeSourceCache.entries.clear();
                }
                homeViewModel2.loadTab2(((CacheUiState) homeViewModel2._uiState.getValue()).tabId);
                break;
            default:
                this.viewModel.refresh(false);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
