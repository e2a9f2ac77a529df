package unnamed

import android.content.Context
import com.shell.guard.R
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope

class SkipIntroCoroutine(
    val enabled: Boolean,
    val mediaId: String,
    val viewModel: PlayerViewModel,
    val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        if (!enabled || mediaId.isBlank()) {
            return
        }
        FlowUtils.awaitFirst(PlaybackController.duration, DurationCondition(2, null))
        FlowUtils.awaitFirst(PlaybackController.status, StatusCondition(2, null))
        FlowUtils.awaitFirst(PlaybackController.duration, DurationRecheckCondition(2, null))

        val title = uiState.state.value.video?.title?.trim()
        // A per-title setting wins over the global default.
        val seconds = SkipConfigStore.getIntroSeconds(context, title ?: "")
            ?: SettingsRepository.settings.state.value.skipIntroSeconds
        val skipConfig = uiState.state.value.skipConfig
        val introMs = max(seconds, skipConfig?.introSeconds ?: 0) * 1000L
        val duration = (PlaybackController.duration.state.value as Number).toLong()
        // Only skip when the video is long enough and playback is still inside the intro.
        if (introMs <= 0L || duration <= 2 * introMs ||
            (PlaybackController.position.state.value as Number).toLong() >= introMs
        ) {
            return
        }
        if (CastManager.isCasting()) {
            return
        }
        val result = PlaybackController.seekTo(introMs)
        if (result.isSuccess) {
            ToastUtils.show(context, context.getString(R.string.player_skip_intro_toast), false)
        }
    }
}
