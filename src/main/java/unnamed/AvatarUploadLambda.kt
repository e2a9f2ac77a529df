/*
 * Sends the QQ number to the avatar update endpoint on Dispatchers.IO. On success it records the
 * returned profile and clears the upload and picked-image state; on failure it stores the QQ
 * locally and exposes the error message.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import org.json.JSONObject

internal suspend fun uploadAvatar(
    qq: String,
    context: Context,
    uploading: MutableState<Boolean>,
    pickedAvatarUri: MutableState<String?>,
    error: MutableState<String?>
) {
    val body = JSONObject().put("qq", qq)
    when (val result = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { AuthApi.requestJson("/auth/update-avatar", body) }) {
        is ApiSuccess<*> -> {
            // The success value is cast to UserProfile, so any other payload type throws here
            // before the upload flag is reset.
            AuthStore.onLoginResult(result.value as UserProfile, context, qq)
            uploading.value = false
            pickedAvatarUri.value = null
            AppHelper.showToast(context, "头像已更新", false)
        }
        is ApiError -> {
            AuthStore.updateQq(context, qq)
            uploading.value = false
            error.value = result.message
        }
    }
}
