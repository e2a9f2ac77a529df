package unnamed

import android.app.Application
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads the home view from the source and applies it to the view model's state (the job
 * HomeViewModel.refresh launches). A keyword tab reloads its first search page instead of the
 * home sections; [forceSourceRefresh] reloads the active source's script first.
 */
internal class RefreshContentLambda(
    private val forceSourceRefresh: Boolean,
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** As HomeViewModel launches it (the completion slot of the compiled lambda is unused). */
    constructor(forceSourceRefresh: Boolean, viewModel: HomeViewModel, completion: kotlin.coroutines.Continuation<*>?) :
        this(forceSourceRefresh, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val st = viewModel.uiState
        // Only once content was applied (or kept after a failed refresh) is the reload flag cleared.
        var applied = false
        val application = viewModel.getApplication<Application>()
        try {
            if (forceSourceRefresh) {
                // The source refresh finishes before the state is read, so the loads below see the
                // refreshed source.
                withContext(Dispatchers.IO) {
                    val repository = SourceManager.getRepository(application)
                    repository.activeKey?.let { runCatching { repository.reloadSource(it) } }
                }
            }
            val cache = st.value
            val query = cache.tabKey
            // The home tab (empty key) loads the home sections; any other tab key is searched.
            val homeSections: List<Any?> = if (query.isNotEmpty()) {
                emptyList()
            } else {
                withContext(Dispatchers.IO) { fetchHomeSections(application) }
            }
            val results: List<Any?> = if (query.isEmpty()) {
                emptyList()
            } else {
                withContext(Dispatchers.IO) { SourceManager.fetchSearchPage(application, query, 1) }
            }
            // The tab changed while loading; drop this result.
            if (st.value.tabKey != query) {
                return
            }
            // An empty load never wipes visible content: the toast is shown and the old lists are
            // kept.
            if (homeSections.isEmpty() && results.isEmpty() &&
                (st.value.results.isNotEmpty() || st.value.sections.isNotEmpty())
            ) {
                AppHelper.showToast(
                    application,
                    application.getString(R.string.refresh_failed_keep_content),
                    false
                )
                applied = true
                return
            }
            val emptyMessage = if (homeSections.isEmpty() && results.isEmpty()) {
                if (!SourceManager.isNetworkUsable(application)) {
                    application.getString(R.string.error_network_unavailable)
                } else {
                    SourceManager.getCurrentSourceName(application)
                }
            } else {
                null
            }
            viewModel.searchResults = results
            viewModel.sections = homeSections
            // A fresh first page resets paging, so later page loads start from page 1 again.
            viewModel.page = 1
            viewModel.loadingMore = false
            val marks = MarkStore.marks.value[viewModel.activeKey] ?: emptyMap()
            val value = st.value
            val resultItems = HomeViewModel.applyNameOverrides(results, marks)
            val sectionItems = HomeViewModel.applyOverridesToGroups(homeSections, marks)
            st.value = value.copy(
                refreshing = false,
                resultsOnly = homeSections.isEmpty() && results.isNotEmpty(),
                page = 1,
                results = resultItems,
                errorMessage = emptyMessage,
                sections = sectionItems
            )
            // At most 12 items are prefetched, taken across sections in order, e.g. sections of 5
            // and 10 items give 5 plus the first 7.
            val preload = if (homeSections.isNotEmpty()) {
                homeSections.asSequence().flatMap { section -> (section as ProgramRecord).items.asSequence() }.take(12).toList()
            } else {
                results.take(12)
            }
            MarkStore.prefetch(application, preload)
            applied = true
        } finally {
            // Runs on every exit, including cancellation and early returns, so the refreshing flag
            // never stays set.
            if (st.value.refreshing) {
                st.value = st.value.copy(refreshing = false)
            }
            if (applied && st.value.reloadPending) {
                st.value = st.value.copy(reloadPending = false)
            }
        }
    }
}
