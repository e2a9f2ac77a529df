/*
 * Loads the user's info and then their item list on the IO dispatcher, writing each result into
 * the Compose MutableStates passed in. The two requests run one after the other, not in parallel,
 * and loadingState is set true before them and false only after both; when isStart is false the
 * call only clears loadingState. Errors coded UNAUTHORIZED are dropped silently; other info errors
 * become a toast, while list errors go to errorMessage or a toast depending on whether items is
 * already empty.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadListCoroutine2(
    private val isStart: Boolean,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val userInfo: MutableState<UserInfo?>,
    private val items: MutableState<List<*>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        if (!isStart) {
            loadingState.value = false
            return
        }
        loadingState.value = true
        errorMessage.value = null

        val infoResult = withContext(Dispatchers.IO, UserInfoRequest(2))
        // A failed info request does not stop the list request, and userInfo keeps whatever value
        // it had before.
        when (infoResult) {
            is ApiSuccess<*> -> userInfo.value = infoResult.data as UserInfo
            is ApiError -> {
                // 未登录时不提示
                if (infoResult.code != "UNAUTHORIZED") {
                    AppHelper.showToast(context, infoResult.message, false)
                }
            }
        }

        val listResult = withContext(Dispatchers.IO, UserItemsRequest(2))
        when (listResult) {
            is ApiSuccess<*> -> items.value = listResult.data as List<*>
            is ApiError -> {
                val code = listResult.code
                val message = listResult.message
                if (code != "UNAUTHORIZED") {
                    // 列表为空时显示在页面上，否则只弹提示
                    if (items.value.isEmpty()) {
                        errorMessage.value = message
                    } else {
                        AppHelper.showToast(context, message, false)
                    }
                }
            }
        }
        loadingState.value = false
    }
}
