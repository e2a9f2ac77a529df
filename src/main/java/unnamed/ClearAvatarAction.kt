/*
 * Asks the auth endpoint to clear the avatar on the IO dispatcher. Only on success does it reset
 * the stored avatar fields, the shared auth state and the local avatar state, and then show a
 * toast. An ApiError result changes nothing.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 清除用户头像。
 */
internal class ClearAvatarAction(
    private val context: Context,
    private val avatarState: MutableState<Any?>,
) {
    suspend fun invoke() {
        val result = withContext(Dispatchers.IO) {
            AuthApi.requestJson("/auth/avatar/clear", JSONObject())
        }
        when (result) {
            is ApiSuccess<*> -> {
                // The store is loaded before its preferences are read and edited on the next
                // lines.
                AuthStore.ensureLoaded(context)
                val sp = AuthStore.sp
                sp.edit().putLong("avatar_ver", 0L).putString("qq", "").putString("avatar_url", "").apply()
                AuthStore.state.value = AuthState.copy(AuthStore.state.value, null, "", 0L, "", null, null, null, 0x1C8001)
                avatarState.value = null
                ToastUtils.showToast(context, "已清除头像", false)
            }
            is ApiError -> {}
        }
    }
}
