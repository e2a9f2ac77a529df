package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Mutes community user [userId] for [minutes] with [reason] through [muteUser] (0 minutes lifts the
 * mute, -1 is permanent; muteUser shows the toasts) and stores the returned mute end in the profile state, as
 * [BanToggleCoroutine] stores the ban flag. StateResetAction3 kind 0 launches it.
 */
internal class OffsetQueryJob(
    private val context: Context,
    private val userId: String,
    private val minutes: Long,
    private val reason: String,
    private val profileState: MutableState<UserProfile3?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val info = muteUser(context, userId, minutes, reason) ?: return
        profileState.value = profileState.value?.let { UserProfile3.copyWith(it, false, false, 0L, info.until, false, 256 or 512 or 2048 or 65536) }
    }
}
