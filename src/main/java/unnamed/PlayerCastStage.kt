@file:JvmName("PlayerCastStageKt")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.shell.guard.R
import kotlinx.coroutines.launch

// The cast overlays of the player (job 15): drawn over the video, on top of the other overlays,
// while the episode plays on a DLNA renderer. The renderer is CastManager's device (ApiConfig);
// the screen's callbacks come from the PlayerState3 snapshot.

object PlayerCastStage {
    /**
     * The stage while casting: the device's stage ([castStage]), or the failure card once the
     * renderer refused; while a device is being picked (none yet), the episode controls with
     * the device switch and the exit.
     */
    @Composable
    @JvmStatic
    fun CastActiveStage(s: PlayerState3, showBackHint: Boolean) {
        val device = CastManager.currentDevice.collectAsStateWithLifecycle().value
        AnimatedVisibility(device != null || s.castPickDevice, Modifier.fillMaxSize(), enter = fadeIn(), exit = fadeOut()) {
            Box(Modifier.fillMaxSize().background(Color.Black)) {
                // The stage content, ContentLambda2 kind 1: castStage with a device, else the
                // episode controls (a pick plays the episode) with the device switch and the exit.
                ContentLambda2(device, s, showBackHint, 1)(currentComposer, 0)
            }
        }
    }

    /** The renderer refused or dropped the episode: the error, then retry, another device or leave. */
    @Composable
    @JvmStatic
    fun CastFailureCard(s: PlayerState3, device: ApiConfig, compact: Boolean) {
        val scope = rememberCoroutineScope()
        val error = CastManager.lastError.collectAsStateWithLifecycle().value
        Column(
            Modifier.fillMaxSize().padding(if (compact) 12.dp else 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(device.friendlyName, color = Color.White, fontSize = if (compact) 14.sp else 16.sp, fontWeight = FontWeight.Bold)
            Text(error ?: "\u6295\u5c4f\u5931\u8d25", color = Color(0xFFFF8A80), fontSize = 13.sp, modifier = Modifier.padding(top = 6.dp))
            Row(Modifier.padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val play = s.ui.play
                if (play != null) {
                    errorActionButton(stringResource(R.string.player_error_retry)) {
                        scope.launch { CastManager.castUrl(device, play.resolveUrl(), s.ui.item?.name ?: s.nameFallback) }
                    }
                }
                errorActionButton(stringResource(R.string.player_cast_switch_device)) { s.onSwitchCastDevice.invoke() }
                errorActionButton(stringResource(R.string.player_cast_exit)) { s.onExitCast.invoke() }
            }
        }
    }
}

/** Casting to [device]: its name over the cast controls (episodes, transport, progress). */
@Composable
fun castStage(s: PlayerState3, device: ApiConfig, showBackHint: Boolean) {
    // Once the renderer refused or dropped the episode, the failure card stands in for the stage.
    if (CastManager.playState.collectAsStateWithLifecycle().value == CastState.Error) {
        PlayerCastStage.CastFailureCard(s, device, showBackHint)
        return
    }
    val ui = s.ui
    val episodes = ui.episodes.filterIsInstance<Episode>()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            if (showBackHint) {
                // Its icon: ComposableLambdaHolder3.lambda3 (PlayerCastStage's back arrow, 24 dp, white).
                IconButton(onClick = { s.onBack.invoke() }, content = ComposableLambdaHolder3.lambda3 as @Composable () -> Unit)
            }
            Text("\u6b63\u5728\u6295\u5c4f\u5230 " + device.friendlyName, color = Color.White, fontSize = 14.sp, maxLines = 1, modifier = Modifier.padding(horizontal = 8.dp))
        }
        CastControlContent(
            episodes = episodes,
            episodeIndex = ui.currentIndex,
            onSwitchEpisode = { s.onPlayEpisode.invoke(it) },
            onExitCast = { s.onExitCast.invoke() },
            subtle = true,
            groupNames = episodes.map { it.route },
            onSwitchDevice = { s.onSwitchCastDevice.invoke() },
            showKey = ui.item?.name?.trim() ?: s.nameFallback,
        )
    }
}
