/*
 * Loads the first page of mutuals into Compose state holders owned by the caller, with loading set
 * around a single IO request. On success it fills the list and total and sets loadedStage to 1. On
 * ApiError it sets failed and shows the message as a toast.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MentionLoader(
    private val context: Context,
    private val loading: MutableState<Boolean>,
    private val failed: MutableState<Boolean>,
    private val apps: MutableState<List<UserBrief>>,
    private val totalSize: MutableLongState,
    private val loadedStage: MutableIntState,
) {
    suspend fun load() {
        // 1. 设置 loading 为 true，清零 failed
        loading.value = true
        failed.value = false
        // 2. 在 IO 线程请求数据
        val response = withContext(Dispatchers.IO) {
            // Only page 1 is requested here, with null as the second argument.
            communityCall(MutualsPageLoader(1, null))
        }
        when (response) {
            // 3. 成功：写入列表与总数，并设置 loadedStage = 1
            is ApiSuccess<*> -> {
                // The cast assumes the success payload is a UserPage.
                val page = response.data as UserPage
                apps.value = page.items
                totalSize.longValue = page.total
                loadedStage.intValue = 1
            }
            // 4. 失败：设置 failed = true，toast 提示错误信息
            is ApiError -> {
                failed.value = true
                AppHelper.showToast(context, response.message, false)
            }
        }
        // 5. 设置 loading = false
        loading.value = false
    }
}
