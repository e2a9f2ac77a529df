/*
 * Loads one week page on the IO dispatcher. An error gives an empty day plus a message, data goes
 * on with no error, and a null result falls back to refresh.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WeekScheduleViewModel.FetchJob(
    page: Int,
    force: Boolean
) {
    stateFlow.value = CalendarUi.copy(stateFlow.value, true, emptyList(), 0, null, 6)
    val result = runCatching { withContext(Dispatchers.IO) { CachedResolverJob(page, force).run() } }
    val failure = result.exceptionOrNull()
    if (failure != null) {
        // Rethrown so that a cancelled coroutine is not shown as a load error.
        if (failure is CancellationException) throw failure
        // Show an empty day for the requested page together with the error
        val empty = CalDay(weekdayLabels[page - 1], emptyList<CalendarItem>(), page)
        removeItem(empty, failure.message ?: "network error")
        return
    }
    val data = result.getOrNull()
    if (data != null) {
        loaded = true
        removeItem(data, null)
        return
    }
    loaded = false
    refresh(force)
}
