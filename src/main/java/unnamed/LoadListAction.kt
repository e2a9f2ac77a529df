/*
 * Loads a list of strings on the IO dispatcher and publishes it to itemsState, with loadingState
 * set to true for the duration of the call. On an ApiError the message is shown as a toast only
 * when showErrorToast is true.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程加载列表，失败时按需提示错误信息
 */
suspend fun LoadListAction(
    context: Context,
    loadingState: MutableState<Boolean>,
    itemsState: MutableState<List<String>>,
    showErrorToast: MutableState<Boolean>
) {
    // Set before switching dispatchers, so observers see loading while the fetch runs.
    loadingState.value = true
    @Suppress("UNCHECKED_CAST")
    val fetchList = FetchListBlock(2, null) as suspend CoroutineScope.() -> ApiResult<List<String>>
    // withContext suspends until the fetch finishes on IO, then resumes on the caller's context
    // for the state writes below. On an ApiError, itemsState keeps its previous list.
    when (val result = withContext(Dispatchers.IO, fetchList)) {
        is ApiSuccess<*> -> {
            itemsState.value = result.value
        }
        is ApiError -> {
            if (showErrorToast.value) {
                AppHelper.showToast(context, result.message, false)
            }
        }
    }
    // Reached after either result branch.
    loadingState.value = false
}
