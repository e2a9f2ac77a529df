package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FetchJob(
    page: Int,
    force: Boolean
) {
    _state.value = _state.value.copy(loading = true, error = null)
    val result = runCatching { withContext(Dispatchers.IO) { resolveOrFetchWeek(page, force) } }
    val failure = result.exceptionOrNull()
    if (failure != null) {
        // Cancellation must propagate, since runCatching would otherwise swallow it and the
        // coroutine would carry on after being cancelled.
        if (failure is CancellationException) throw failure
        // Show an empty day for the requested page together with the error
        val empty = CalDay(weekdayLabels[page - 1], emptyList(), page)
        applyFetchResult(empty, failure.message ?: "network error")
        return
    }
    val data = result.getOrNull()
    if (data != null) {
        WeekCache = true
        applyFetchResult(data, null)
        return
    }
    // A null result with no failure means nothing was resolved, so the whole week is refreshed
    // instead.
    WeekCache = false
    refreshWeek(force)
}
