package unnamed

import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.shell.guard.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Player screen top-level code: small typed readers and writers for Compose state, the playback speed
// and aspect ratio options, the PlayerScreen composable, and the handler that decides how to recover
// from a playback error.
val PLAYBACK_SPEEDS = floatArrayOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f, 2.5f, 3f)

/**
 * Each option is a label resource, a mode number and a ratio. The ratio is used only with mode 2;
 * the other modes pass 0f.
 */
val aspectRatioOptions = listOf(
    AspectOption(R.string.player_aspect_fit, 0, 0f),
    AspectOption(R.string.player_aspect_zoom, 4, 0f),
    AspectOption(R.string.player_aspect_16_9, 2, 16 / 9f),
    AspectOption(R.string.player_aspect_4_3, 2, 4 / 3f),
    AspectOption(R.string.player_aspect_fill, 3, 0f)
)

/**
 * Forwards every argument unchanged to PlayerScreen2.
 */
@Composable
fun PlayerScreen(
    title: String,
    subtitle: String,
    sourceName: String,
    chapterIndex: Int,
    videoUrl: String,
    chapterLabel: String,
    posterUrl: String,
    isHorizontalVideo: Boolean,
    onBack: () -> Unit,
    topBarEnd: (hideControls: () -> Unit, maskOn: Boolean, onToggleMask: () -> Unit, onCast: () -> Unit) -> Unit,
    controlsExtra: (hideControls: () -> Unit, playSpeed: Float, onSetSpeed: (Float) -> Unit, showPlaylist: () -> Unit) -> Unit,
    sidePanel: (hideControls: () -> Unit, maskOn: Boolean, onToggleMask: () -> Unit) -> Unit,
    onInPlaySynopsis: () -> Unit,
    onPickChapter: (Int) -> Unit
): Unit = PlayerScreen2(
    title = title,
    subtitle = subtitle,
    sourceName = sourceName,
    chapterIndex = chapterIndex,
    videoUrl = videoUrl,
    chapterLabel = chapterLabel,
    posterUrl = posterUrl,
    isHorizontalVideo = isHorizontalVideo,
    onBack = onBack,
    topBarEnd = topBarEnd,
    controlsExtra = controlsExtra,
    sidePanel = sidePanel,
    onInPlaySynopsis = onInPlaySynopsis,
    onPickChapter = onPickChapter
)

fun unwrapPlaybackState(state: androidx.compose.runtime.State<BarrageCfg?>): BarrageCfg? = state.value

fun unwrapIntE(state: androidx.compose.runtime.MutableIntState): Int = state.intValue

fun unwrapSetF(state: androidx.compose.runtime.MutableState<Set<Int>>): Set<Int> = state.value

fun unwrapCastState(state: androidx.compose.runtime.State<CastUiState>): CastUiState = state.value

fun unwrapUiStateP(state: androidx.compose.runtime.State<PlayerUiState>): PlayerUiState = state.value

fun setFlagO(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

fun unwrapIntQ(state: androidx.compose.runtime.MutableIntState): Int = state.intValue

fun unwrapSessionStateL(state: androidx.compose.runtime.State<PlaybackSessionState>): PlaybackSessionState = state.value
fun unwrapPlayerStateI(state: androidx.compose.runtime.State<PlayerState>): PlayerState = state.value
fun unwrapSessionStateM(state: androidx.compose.runtime.State<PlaybackSessionState>): PlaybackSessionState = state.value

fun unwrapBooleanN(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

fun unwrapTrackStateK(state: androidx.compose.runtime.State<TrackUiState>): TrackUiState = state.value

fun unwrapBooleanB(state: androidx.compose.runtime.State<Boolean>): Boolean = state.value

fun unwrapBooleanC(state: androidx.compose.runtime.State<Boolean>): Boolean = state.value

fun unwrapBooleanG(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

fun unwrapBooleanH(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

fun unwrapIntJ(state: androidx.compose.runtime.MutableIntState): Int = state.intValue

fun setFlagR(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

fun <T> unwrapListS(state: androidx.compose.runtime.MutableState<List<T>>): List<T> = state.value

fun setFlagT(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

fun setFlagU(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

fun unwrapBooleanV(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

fun unwrapCallbackW(state: androidx.compose.runtime.MutableState<() -> Unit>): () -> Unit = state.value

fun unwrapBooleanX(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

fun unwrapBooleanY(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

fun unwrapBooleanZ(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

fun onPlaybackError(
    vm: PlayerViewModel,
    player: VideoPlayer,
    didSwitchSource: MutableState<Boolean>,
    pendingPlaybackError: MutableState<String?>,
    isBuffering: MutableState<Boolean>,
    playerState: State<PlayerVmState>,
    cachedStartRetried: MutableState<Boolean>,
    playerState2: State<PlayerUiState>,
    fallbackRetried: MutableState<Boolean>,
    playerState3: MutableState<Boolean>,
    retryAttempt: MutableIntState,
    msg: String,
    isPlayerError: Boolean
) {
    // Cleared on every error before any branch returns, so a source switch that an earlier error
    // marked is never read as still pending.
    didSwitchSource.value = false
    // While casting, a non-player error is only parked in pendingPlaybackError and nothing is
    // retried, since the local player is not what is showing.
    if (!isPlayerError && isPlaybackActive()) {
        pendingPlaybackError.value = msg
        Log.w("PlayerScreen", "casting: defer playback fallback until cast ends ($msg)")
        return
    }
    // The position is saved only when playback was really running: not buffering, not loading, and
    // with a play present. That keeps a failed start from overwriting an earlier resume point.
    if (!readLoadingFlag(isBuffering) && !playerState.value.loadingPlay && playerState.value.play != null) {
        val pos = player.currentPosition
        val chapter = vm.uiState.value.currentChapter
        // Positions of 1.5 s or less are not saved, so an error right at the start does not record
        // a resume point that is close to zero.
        if (chapter >= 0 && pos > 1_500L) {
            vm.resumeChapter = chapter
            vm.resumePosition = pos
            vm.resumeTime = SystemClock.uptimeMillis()
        }
    }
    val chapter = vm.uiState.value.currentChapter
    // An out-of-range chapter, including -1 for none, skips every per-episode retry and calls
    // switchSource. It then still falls through to the chain below.
    if (chapter in 0 until vm.uiState.value.episodes.size) {
        if (!vm.silentRetryEnabled) {
            // Non-sniffer source: the first error on this episode is treated as a stale prefetched URL,
            // so the cache is cleared and the episode is re-resolved once.
            if (vm.reResolveOnce) {
                vm.reResolveOnce = false
                Log.i("PlayerVm", "playback error at ep $chapter (non-sniffer, stale prefetch) -> re-resolve once: $msg")
                vm.prefetchCache.remove(chapter)
                vm.clearResolved()
                vm.reResolve(chapter)
                isBuffering.value = true
                return
            }
            // Error during healthy mid-play on this episode: re-resolve in place once, with a 90s cooldown.
            val now = SystemClock.uptimeMillis()
            // This branch runs at most once per episode per 90 s. If it already fired for this
            // chapter, it stays blocked until now - lastMidPlayTime reaches 90_000, which stops a
            // re-resolve loop. Resetting midPlayEp to -1 also means another mid-play mark is
            // needed first.
            if (vm.midPlayEp == chapter && (vm.lastMidPlayEp != chapter || now - vm.lastMidPlayTime >= 90_000L)) {
                vm.midPlayEp = -1
                vm.lastMidPlayEp = chapter
                vm.lastMidPlayTime = now
                Log.i("PlayerVm", "playback error at ep $chapter (non-sniffer, mid-play after healthy) -> re-resolve in place once: $msg")
                vm.prefetchCache.remove(chapter)
                vm.clearResolved()
                vm.reResolve(chapter)
                isBuffering.value = true
                return
            }
            // Otherwise skip retries and fall through to the route/source switch below.
            Log.i("PlayerVm", "playback error at ep $chapter (non-sniffer) -> skip retries, switch route/source directly: $msg")
        } else {
            // The silent retry counter is scoped to one episode. Moving to another chapter starts
            // again at 0.
            if (chapter != vm.lastRetryEp) {
                vm.lastRetryEp = chapter
                vm.silentRetries = 0
            }
            if (vm.silentRetries < 3) {
                vm.silentRetries++
                val attempt = vm.silentRetries
                // The delay grows linearly with each retry: 350, 700 and then 1050 ms for attempts
                // 1 to 3.
                val delayMs = attempt * 350L
                Log.i("PlayerVm", "playback error at ep $chapter -> silent retry #$attempt/3 in ${delayMs}ms: $msg")
                vm.prefetchCache.remove(chapter)
                vm.clearResolved()
                // The re-resolve is launched in viewModelScope, so it is cancelled with the view
                // model. The cache is cleared before the delay, not after.
                vm.viewModelScope.launch {
                    delay(delayMs)
                    vm.reResolve(chapter)
                }
                isBuffering.value = true
                return
            }
            Log.i("PlayerVm", "playback error at ep $chapter -> retries exhausted (3), delegate to fallback chain: $msg")
        }
    } else {
        vm.switchSource(msg)
    }
    // This kernel switch retry happens only once, guarded by cachedStartRetried. It also resets
    // the per-episode silent retry state so the new kernel gets the full 3 retries again.
    if (!cachedStartRetried.value && vm.silentRetryEnabled && playerState2.value.autoSwitchKernel) {
        vm.clearResolved()
        vm.lastRetryEp = -1
        vm.silentRetries = 0
        fallbackRetried.value = true
        cachedStartRetried.value = true
        isBuffering.value = true
        return
    }
    // A null from nextRoute means route switching is off or no route is left, and the chain moves
    // on to the next source.
    val nextRoute = if (playerState2.value.autoSwitchRoute) vm.nextRoute() else null
    if (nextRoute != null) {
        vm.clearResolved()
        // A new route re-enables the single kernel retry for that route.
        cachedStartRetried.value = false
        isBuffering.value = true
        return
    }
    if (vm.tryNextSource(msg)) {
        vm.clearResolved()
        isBuffering.value = true
        return
    }
    // This is the last resort once every fallback is used up. Buffering stops, the flag in
    // playerState3 is raised, and retryAttempt is counted up by one.
    vm.switchSource(msg)
    isBuffering.value = false
    setFlagO(playerState3, true)
    retryAttempt.intValue = retryAttempt.intValue + 1
}
