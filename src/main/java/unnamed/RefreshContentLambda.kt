package unnamed

import android.app.Application
import com.shell.guard.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads the home view from the repository and applies it to _uiState. An active query or any
 * filter skips home sections; results then come from the search cache or the persisted task.
 */
internal suspend fun HomeViewModel.refreshContent(forceSourceRefresh: Boolean) {
    val st = _uiState
    // Only once content was applied (or kept after a failed refresh) is the reload flag cleared.
    var applied = false
    val application = getApplication<Application>()
    try {
        if (forceSourceRefresh) {
            // The source refresh finishes before the state is read, so the loads below see the
            // refreshed sources.
            withContext(Dispatchers.IO) { ContentRepository.refreshSourcesAsync(application) }
        }
        val cache = st.value
        val query = cache.query
        val loadedSources = cache.filters
        val persisted = cache.task
        // A task with no items counts as not ready, which sends the load to the search cache.
        val dataReady = !persisted?.items.isNullOrEmpty()
        val homeSections = if (query.isNotEmpty() || loadedSources.isNotEmpty()) {
            emptyList<ContentSection>()
        } else {
            withContext(Dispatchers.IO) {
                ContentRepository.loadHomeSections(application, checkCancelled = true)
            }
        }
        val results = if (homeSections.isNotEmpty()) {
            emptyList()
        } else if (!dataReady || loadedSources.isEmpty()) {
            withContext(Dispatchers.IO) {
                ContentRepository.loadSearchCache(application, query, 1, checkCancelled = true)
            }
        } else if (persisted != null) {
            withContext(Dispatchers.IO) {
                ContentRepository.loadTask(loadedSources, application, persisted.id, 1, checkCancelled = true)
            }
        } else {
            // Reached when filters are set but no task is persisted; nothing is applied, so
            // reloadPending stays set.
            return
        }
        // The query or filters changed while loading; drop this result.
        if (st.value.query != query || st.value.filters != loadedSources) {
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
            ContentRepository.emptyHint(application)
        } else {
            null
        }
        lastResults = results
        lastSections = homeSections
        // A fresh first page resets paging, so later page loads start from offset 0 again.
        pagingOffset = 0
        endReached = false
        val marks = MarkStore.marks.value[sourceKey] ?: emptyMap()
        val value = st.value
        val resultItems = markResults(results, marks)
        val sectionItems = markSections(homeSections, marks)
        st.value = value.copy(
            refreshing = false,
            resultsOnly = homeSections.isEmpty() && results.isNotEmpty(),
            page = 1,
            results = resultItems,
            emptyMessage = emptyMessage,
            sections = sectionItems
        )
        // At most 12 items are prefetched, taken across sections in order, e.g. sections of 5 and
        // 10 items give 5 plus the first 7.
        val preload = if (homeSections.isNotEmpty()) {
            homeSections.asSequence().flatMap { section -> section.items }.take(12).toList()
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
