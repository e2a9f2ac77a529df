/*
 * Loads quiz status into caller-held states. Loading is raised and the old error cleared first,
 * then the repository is called on Dispatchers.IO and the result goes to either the quiz or the
 * error state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun QuizStatusLoader(
    shouldLoad: Boolean,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String>,
    quizState: MutableState<QuizStatus?>,
) {
    if (!shouldLoad) return
    loadingState.value = true
    errorState.value = ""
    when (val result = withContext(Dispatchers.IO) {
        // Cancellation is rethrown so the coroutine still stops; any other exception becomes an
        // ApiError carrying its message, or an empty one.
        try { ApiSuccess(QuizRepository.status()) } catch (e: kotlinx.coroutines.CancellationException) { throw e } catch (e: Exception) { ApiError("", e.message.orEmpty()) }
    }) {
        is ApiSuccess<*> -> quizState.value = result.value as QuizStatus
        is ApiError -> errorState.value = result.message
    }
    loadingState.value = false
}
