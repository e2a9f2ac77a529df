/*
 * Submits the registration form. The trimmed fields and the device id go into a JSON body that is
 * posted to /auth/register on the IO dispatcher. On success the returned profile is stored, and an
 * optional QQ number and avatar are applied before onFinished runs. On failure loading stops and
 * the server message goes into errorState.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

private suspend fun registerSubmit(
    form: AuthConfig,
    context: Context,
    onFinished: () -> Unit,
    emailState: State<String>,
    nicknameState: State<String>,
    passwordState: State<String>,
    verificationCodeState: State<String>,
    inviteCodeState: State<String>,
    qqState: State<String>,
    avatarBytesState: State<ByteArray?>,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String?>
) {
    val cleanEmail = emailState.value.trim()
    val cleanNickname = nicknameState.value.trim()
    // The password is sent exactly as typed, without trimming.
    val password = passwordState.value
    // When the form does not require verification, the code becomes empty and is left out of the
    // body below.
    val verificationCode =
        if (form.requireEmailVerification) {
            verificationCodeState.value.trim()
        } else {
            ""
        }

    val cleanInviteCode = inviteCodeState.value.trim()
    val json = JSONObject().put("email", cleanEmail).put("nickname", cleanNickname).put("password", password)
        .put("deviceId", AppHelper.deviceId)
    if (verificationCode.isNotBlank()) json.put("code", verificationCode)
    // Blank invite codes are omitted. Others are sent in upper case, for example " ab12 " becomes
    // "AB12".
    if (cleanInviteCode.isNotBlank()) json.put("inviteCode", cleanInviteCode.trim().uppercase())

    when (val result = withContext(Dispatchers.IO) { LoginServerRequest("/auth/register", json, null).run() }) {
        is ApiSuccess<*> -> {
            // Loading is turned off before the QQ and avatar steps, which still run before
            // onFinished.
            loadingState.value = false
            val initialQq = qqState.value.trim()
            // A blank QQ is passed as null rather than an empty string.
            AuthStore.onLoginResult(result.value as UserProfile, context, initialQq.ifBlank { null })
            if (initialQq.isNotBlank()) {
                AuthApi.requestJson("/auth/update-avatar", JSONObject().put("qq", initialQq))
                AuthStore.updateQq(context, initialQq)
            }
            val avatarBytes = avatarBytesState.value
            if (avatarBytes != null) {
                // If the avatar upload returns an ApiError, it is dropped and registration still
                // finishes.
                when (val avatarResult = withContext(Dispatchers.IO) { AvatarUploadTask(avatarBytes).run() }) {
                    is ApiSuccess<*> -> AuthStore.updateAvatarVersion(context, avatarResult.value)
                    is ApiError -> {}
                }
            }
            onFinished()
        }
        is ApiError -> {
            loadingState.value = false
            errorState.value = result.message
        }
    }
}
