package unnamed

import android.content.Context
import com.shell.guard.R
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SkipIntroCoroutine(
    val enabled: Boolean,
    val mediaId: String,
    val viewModel: PlayerViewModel,
    val context: Context,
    val player: VideoPlayer
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.playerState
        if (!enabled || mediaId.isBlank()) {
            return
        }
        // Waits until the engine knows the duration and is ready.
        while (player.duration <= 0L || player.playbackState != PlaybackState.READY) delay(200)

        val title = (uiState.value as PlayerUiState).item?.name?.trim()
        // A per-title setting wins over the global default.
        val seconds = SkipConfigStore.getStart(context, title ?: "")
            ?: AppSettings.settingsFlow.value.skipIntroSec
        val skipConfig = (uiState.value as PlayerUiState).play
        val introMs = max(seconds, skipConfig?.position ?: 0) * 1000L
        val duration = player.duration
        // Only skip when the video is long enough and playback is still inside the intro.
        if (introMs <= 0L || duration <= 2 * introMs ||
            player.currentPosition >= introMs
        ) {
            return
        }
        if (CastManager.isCasting()) {
            return
        }
        val result = runCatching { player.seekTo(introMs) }
        if (result.isSuccess) {
            ToastUtils.show(context, context.getString(R.string.player_skip_intro_toast), false)
        }
    }
}
