package unnamed

import androidx.compose.runtime.MutableState

class ResultStateLoader(
    private val enabled: Boolean,
    private val resultState: MutableState<List<Category>?>
) {
    suspend fun load() {
        if (!enabled) return

        val result = CommunityApi.fetchCategories()
        // Success replaces the state. Failure keeps the previous state. Any other result type is
        // treated as a programming error.
        val isSuccess = result is ApiSuccess<*>
        when {
            isSuccess -> {
                @Suppress("UNCHECKED_CAST") val value = (result as ApiSuccess<*>).value as List<Category>
                resultState.value = value
            }
            result is ApiError -> {
                // A failed request leaves the current state untouched
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
