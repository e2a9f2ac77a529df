/*
 * Switches the video engine. A call while playing only stops playback. Otherwise it releases the
 * player, raises the loading, switching and pending flags, shows a toast chosen from the fallback
 * flags, then clears switching after 400 ms.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.shell.guard.R
import kotlinx.coroutines.delay

suspend fun switchPlayer(
    player: VideoPlayer,
    engine: EngineKind,
    context: Context,
    playing: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    switching: MutableState<Boolean>,
    pending: MutableState<Boolean>,
    toastShown: MutableState<Boolean>,
    fallbackError: MutableState<Boolean>,
    fallbackAuto: MutableState<Boolean>
) {
    if (playing.value) {
        playing.value = false
        return
    }

    player.release()
    loading.value = true
    switching.value = true
    pending.value = true
    toastShown.value = false

    // fallbackError takes priority over fallbackAuto; whichever flag picks the message is reset,
    // so each produces its toast once.
    val messageRes = when {
        fallbackError.value -> {
            fallbackError.value = false
            R.string.player_engine_error_fallback_toast
        }
        fallbackAuto.value -> {
            fallbackAuto.value = false
            if (engine == EngineKind.MPV) R.string.player_engine_auto_fallback_to_mpv_toast
            else R.string.player_engine_auto_fallback_toast
        }
        else -> R.string.player_engine_switched_toast
    }
    AppHelper.showToast(context, context.getString(messageRes), false)
    try {
        delay(400)
    } finally {
        switching.value = false
    }
}
