package unnamed

import androidx.compose.runtime.MutableState

class ResultStateLoader(
    private val enabled: Boolean,
    private val resultState: MutableState<RequestState?>
) {
    suspend fun load() {
        if (!enabled) return

        val result = MediaTypes.fetchCategories()
        // Success replaces the state. Failure keeps the previous state. Any other result type is
        // treated as a programming error.
        val isSuccess = result is ApiSuccess<*>
        when {
            isSuccess -> {
                val value = (result as Success<*>).value as RequestState
                resultState.value = value
            }
            result is ApiError -> {
                // A failed request leaves the current state untouched
            }
            else -> throw UnexpectedResultException()
        }
    }
}
