@file:JvmName("PlayerScreenKt")

package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.util.Rational
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.ui.PlayerView
import android.view.View
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.currentComposer
import android.content.ContextWrapper
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.layout.size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.view.TextureView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicInteger

// Player screen top-level code: small typed readers and writers for Compose state, the playback speed
// and aspect ratio options, the PlayerScreen composable, and the handler that decides how to recover
// from a playback error.
@JvmField val PLAYBACK_SPEEDS = floatArrayOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f, 2.5f, 3f)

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
 * The player route: loads the item (a download task, a direct url, or a video id on a source
 * line) through the view model, plays the resolved url on the ExoPlayer engine and shows the
 * title, the episode list, loading and errors. Switching and trying the next source go back to
 * the route callbacks with the source key first.
 */
@Composable
fun PlayerScreen(
    id: String,
    name: String,
    pic: String,
    ep: Int,
    local: String,
    direct: String,
    src: String,
    animationFinished: Boolean,
    onBack: () -> Unit,
    onSwitchSource: (String, String, String, String) -> Any?,
    onTryNextSource: (String, String, String, String) -> Any?,
    onSearchInSource: (String, String, String) -> Any?,
    onDetail: () -> Unit,
    onAddPlaylist: (String) -> Unit
) {
    val context = LocalContext.current
    val playerViewModel: PlayerViewModel = viewModel()
    @Suppress("UNCHECKED_CAST")
    val uiState = (playerViewModel.getPlayerStateFlow() as StateFlow<PlayerUiState>).collectAsState()
    // The load waits for the enter animation, then runs once per item, episode and source.
    val loadBlock = remember(animationFinished, local, playerViewModel, name, pic, direct, id, ep, src) {
        LoadPlayerSuspend(animationFinished, local, playerViewModel, name, pic, direct, id, ep, src, null)
    }
    LaunchedEffect(animationFinished, id, ep, local, direct, src, block = loadBlock as suspend CoroutineScope.() -> Unit)
    val activity = remember(context) { findPlayerActivity(context) }
    val settings = AppSettings.settingsFlow.collectAsState()
    // The engine the settings name: ExoPlayer (media3) or mpv, held by PlayerHolder (mpv falls back to
    // ExoPlayer when libmpv is absent; leaving the route stops the ExoPlayer engine). Changing it builds the other engine.
    // A kernel fallback (cachedStartRetried, set by the engine's listener and by the error chain: .2's engineFallback) plays on the other engine.
    val cachedStartRetried = remember { mutableStateOf(false) }
    val engineKind = settings.value.playerEngine.let { if (!cachedStartRetried.value) it else if (it == EngineKind.MPV) EngineKind.EXO else EngineKind.MPV }
    val controller: VideoPlayer = remember(engineKind) { PlayerHolder(context, engineKind, null) }.player
    val state = uiState.value
    val play = state.play
    val title = state.item?.name?.takeUnless { it.isBlank() } ?: name
    val episodes = state.episodes.filterIsInstance<Episode>()
    val currentState = rememberUpdatedState(state)
    // The error handler's bookkeeping (see onPlaybackError).
    val didSwitchSource = remember { mutableStateOf(false) }
    val pendingPlaybackError = remember { mutableStateOf<String?>(null) }
    val isBuffering = remember { mutableStateOf(false) }
    val fallbackRetried = remember { mutableStateOf(false) }
    // The automatic source switch the view model asks for (a new tick with the title):
    // autoSwitchSourceCoroutine (the best title match of another source takes over the
    // route, where the pending resume picks the same episode; with none, the no-play error shows).
    LaunchedEffect(state.autoSourceSwitchTick) {
        autoSwitchSourceCoroutine(playerViewModel, context, uiState) { key, id, name, pic -> onSwitchSource(key, id, name, pic) }
    }
    // Ended: the next episode plays when auto-next is on and there is one; a player error goes to
    // the view model's error text, where retry and the source switches are offered.
    val showEnded = remember { mutableStateOf(false) }
    // The sleep timer's "until the episode ends" (the settings sheet's EpisodePageNav 25): no next episode, then off.
    val sleepUntilEp = remember { mutableStateOf(false) }
    // A new resolved media info restarts playback at the resume position the view model chose;
    // then skipIntroLoop seeks past the intro (the show's or the global setting) when playback
    // starts inside it, and OutroSkipper moves on to the next episode in the outro.
    val fullscreen = remember { mutableStateOf(false) }
    val speed = remember { mutableFloatStateOf(speedOf(settings.value.defaultSpeed)) }
    val introSkipped = remember { mutableStateOf(false) }
    val outroShown = remember { mutableStateOf(false) }
    LaunchedEffect(play, controller) {
        if (play != null) {
            // The engine's load: HLS sources are resolved first (disguised segments go through the
            // local proxy), then playback starts at the pending position.
            controller.skipForward(state.resumeSeekMs)
            controller.addListener(play)
            controller.setPlaybackSpeed(speed.floatValue)
            showEnded.value = false
            introSkipped.value = false
            outroShown.value = false
            launch { skipIntroLoop(playerViewModel, context, controller, uiState, introSkipped) }
            OutroSkipper(activity, playerViewModel, context, controller, fullscreen, outroShown).skipOutro()
        }
    }
    // While playing, the position is kept every 5 s in the view model (a re-resolve resumes there).
    LaunchedEffect(play, controller) {
        while (play != null) {
            delay(5000)
            if (!controller.isPlaying()) continue
            val position = controller.currentPosition
            val current = currentState.value
            playerViewModel.lastPlayedIndex = current.currentIndex
            playerViewModel.cachedResumeMs = position
            playerViewModel.cachedResumeAt = SystemClock.uptimeMillis()
        }
    }
    // The watch history (continue watching; the entry resolvePlayUrl saved), the watch time and the
    // next episode's prefetch near the end: PlaybackPrefetchJob, every 10 s.
    LaunchedEffect(play, controller) { if (play != null) PlaybackPrefetchJob(controller, playerViewModel, context).run() }
    val scope = rememberCoroutineScope()
    val skipDialog = remember { mutableStateOf(false) }
    // Fullscreen turns the screen to landscape (following the sensor when auto-rotate is on) and
    // hides the system bars; leaving it goes back to portrait.
    // The orientation lock keeps the landscape side the screen has while in fullscreen.
    val orientationLocked = remember { mutableStateOf(false) }
    val turning = remember { mutableStateOf(false) }
    LaunchedEffect(fullscreen.value, orientationLocked.value) {
        // Portrait, or landscape as the auto-rotate setting says: OrientationLockAction (variant 0).
        if (fullscreen.value && orientationLocked.value) activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        else OrientationLockAction(false, activity, !fullscreen.value, fullscreen, context).invoke()
        activity.setSystemBarsHidden(fullscreen.value)
        turning.value = true
        delay(300)
        turning.value = false
    }
    // An external subtitle file: copied into the cache and added to the playing episode
    // (loadSubtitle; the status turns 1 once the engine has it).
    val subtitleStatus = remember { mutableIntStateOf(0) }
    val subtitlePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            scope.launch { loadSubtitle(context, controller, uri, subtitleStatus) }
        }
    }
    DisposableEffect(activity) {
        onDispose {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            activity.setSystemBarsHidden(false)
        }
    }
    // Leaving the app (MainActivity.onUserLeaveHint) enters PiP through FlagHolder.instance: pending ReplyLambda 19 (PlayerScreenKt.2's
    // PlayerCallbacks(19, activity, player)) holds the route's PictureInPictureAction there, NoopDisposable 5 drops it; kept to autoPip (.2's key).
    DisposableEffect(activity, controller, settings.value.autoPipEnabled) {
        if (activity != null && settings.value.autoPipEnabled) FlagHolder.instance = PictureInPictureAction(activity, this, controller)
        onDispose { NoopDisposable(5).dispose() }
    }
    // The PiP window's buttons (buildPipParams' broadcasts): pending SwitchLambda3 12 registers the route's receiver for the three
    // actions (not exported from API 33) and drops it on leaving; written here from it. Its two lambdas' roles are told by no file,
    // so the receiver works the player as the buttons say: play/pause, back and forward 10 s.
    DisposableEffect(activity, controller) {
        val receiver = object : android.content.BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                when (intent.action) {
                    "com.example.anime.PIP_PLAY_PAUSE" -> if (controller.isPlaying()) controller.pause() else controller.play()
                    "com.example.anime.PIP_REWIND" -> controller.seekTo(maxOf(0L, controller.currentPosition - 10_000L))
                    "com.example.anime.PIP_FORWARD" -> controller.seekTo(controller.currentPosition + 10_000L)
                }
            }
        }
        val filter = android.content.IntentFilter().apply {
            addAction("com.example.anime.PIP_PLAY_PAUSE"); addAction("com.example.anime.PIP_REWIND"); addAction("com.example.anime.PIP_FORWARD")
        }
        if (Build.VERSION.SDK_INT >= 33) activity?.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED) else activity?.registerReceiver(receiver, filter)
        onDispose { activity?.unregisterReceiver(receiver) }
    }
    // The sleep timer: the milliseconds left (0 is off), counted down a second at a time by
    // PlaybackCountdownTask, which pauses playback at zero; the settings sheet shows what is left.
    val sleepRemainingMs = remember { mutableLongStateOf(0L) }
    LaunchedEffect(sleepRemainingMs.longValue) { PlaybackCountdownTask(sleepRemainingMs, controller)() }
    // Casting: the device list comes from an SSDP search; choosing a renderer sends it the
    // episode's url (and each episode picked while casting), and the local player pauses.
    val castDevice = CastManager.currentDevice.collectAsState()
    val castDevices = CastManager.devices.collectAsState()
    val castSearching = CastManager.searching.collectAsState()
    val castPicker = remember { mutableStateOf(false) }
    LaunchedEffect(play) {
        val device = castDevice.value
        if (device != null && play != null) {
            controller.pause()
            CastManager.castUrl(device, play.resolveUrl(), title)
        }
    }
    // Leaving the player while in a watch-together room leaves the room (or dissolves it for the
    // host), so it asks first.
    val room = RoomSyncManager.roomState.collectAsState()
    val exitConfirm = remember { mutableStateOf(false) }
    val leave = { if (room.value != null) exitConfirm.value = true else onBack() }
    // The window stays on in PiP, while casting or in a room when the setting says so: pending ActionSwitch 10 (.2's
    // ScreenObservers(10, ...)) written here; its EffectDisposer 2 is in no file, so leaving clears the flag as its else does.
    val inPip = FlagHolder.flagRef.collectAsState()
    DisposableEffect(settings.value.keepScreenOn, inPip.value, castDevice.value != null, room.value != null) {
        val flag = android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        if (settings.value.keepScreenOn && (inPip.value || castDevice.value != null || room.value != null)) activity?.window?.addFlags(flag)
        else activity?.window?.clearFlags(flag)
        onDispose { activity?.window?.clearFlags(flag) }
    }
    // The ad rescue: the one-shot AdRescueCoroutine, launched as .2's SplitLayoutEffect (the enter animation, the
    // local file, tablet landscape), raises the flag when the rescue config, ad-free time and the ad gaps allow; AdRescueDialog
    // (the rescue's image, hours and skip seconds) shows outside fullscreen, PiP and tablet landscape; its close clears the flag.
    val rescueShown = remember { mutableStateOf(false) }
    val configuration = LocalConfiguration.current
    val tabletLandscape = FlowUtils.isTablet(context) && configuration.screenWidthDp > configuration.screenHeightDp
    LaunchedEffect(animationFinished, local, tabletLandscape, block = remember(animationFinished, local, tabletLandscape, context) {
        AdRescueCoroutine(animationFinished, local, tabletLandscape, context, rescueShown, null)
    } as suspend CoroutineScope.() -> Unit)
    // The interstitial: showInterstitialWhenReady, launched once as .2's ExternalOpenEffect (not for a local
    // file); its flag is up while one shows.
    val interstitialShowing = remember { mutableStateOf<Any>(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) { showInterstitialWhenReady(local, context, lifecycleOwner, interstitialShowing) }
    // Back: SheetAction kind 0 (fullscreen, which this route always enters by hand, is left; in a room the
    // exit confirm opens; else the route is left).
    BackHandler(onBack = { SheetAction(fullscreen.value, true, activity, onBack, fullscreen, exitConfirm).invoke() })
    // The snapshot the player's overlays draw from (PlayerState3): the route's state and engine,
    // the playback clock (position, duration, playing; kept every 250 ms), the controls, the
    // danmaku of the episode and the cast callbacks. Features this route has no sheet for get
    // callbacks that change nothing.
    val realtime = remember { PlayerState2() }
    LaunchedEffect(controller) {
        while (true) {
            realtime.startTime.longValue = controller.currentPosition
            realtime.endTime.longValue = controller.duration.coerceAtLeast(0L)
            realtime.progress.floatValue = if (controller.duration > 0L) controller.currentPosition.toFloat() / controller.duration else 0f
            realtime.isPlaying.value = controller.isPlaying()
            delay(250)
        }
    }
    val playerViewRef = remember { mutableStateOf<View?>(null) }
    // The PiP window's params (the play/pause icon, auto-enter with autoPip outside PiP, the video's rect): .2's PipParamsEffect is the
    // PictureInPictureUpdater (the same arguments: the PiP flag as its fourth), rerun on .2's keys: the PiP flag, the
    // player, .2's pipRequested (handed to its player listeners; here the playing state), the PiP setting and the view.
    LaunchedEffect(inPip.value, controller, realtime.isPlaying.value, settings.value.autoPipEnabled, playerViewRef.value,
        block = PictureInPictureUpdater(activity, controller, settings, inPip, playerViewRef, null) as suspend CoroutineScope.() -> Unit)
    val aspectMode = remember { mutableIntStateOf(0) }
    val showControls = remember { mutableStateOf(true) }
    val hideKey = remember { mutableIntStateOf(0) }
    val activePanel = remember { mutableStateOf(OverlayState.None) }
    val playerLocked = remember { mutableStateOf(false) }
    val seeking = remember { mutableStateOf(false) }
    // The engines' state listener (both report to it: ExoPlayer through PlayerEventListener, mpv through its events): the
    // SessionEffect (.2's PlayerListenersEffect) sets it, in PlayerState's order; its handle saves the position and
    // releases the engine on leaving. Its onPlaybackError holders are the route's own (as the route's onPlaybackError call passes
    // them; the chain's last step raises the controls and counts an interaction, as InteractionHandler does); the ended pane, the sleep timer's "until the episode ends" and the playing flag are the route's; holders the route has
    // no reader for are fresh; the two flags are .2's tablet and landscape.
    val videoWidth = remember { mutableIntStateOf(0) }
    val videoHeight = remember { mutableIntStateOf(0) }
    val lastSeekAt = remember { mutableLongStateOf(0L) }
    val videoSizeText = remember { mutableStateOf("") }
    val unreadFlags = remember { List(9) { mutableStateOf(false) } }
    DisposableEffect(controller) {
        SessionEffect(scope, realtime, playerViewModel, controller, activity, context, videoWidth, videoHeight, hideKey, lastSeekAt,
            videoSizeText, realtime.isPlaying, didSwitchSource, unreadFlags[0], showEnded, unreadFlags[1], unreadFlags[2], unreadFlags[3],
            unreadFlags[8], unreadFlags[4], sleepUntilEp, pendingPlaybackError, isBuffering, cachedStartRetried, fallbackRetried, showControls,
            unreadFlags[5], unreadFlags[6], unreadFlags[7], uiState, settings, FlowUtils.isTablet(context),
            context.resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE).invoke(this) as DisposableEffectResult
    }
    // The controls hide 4 s after the last interaction while playing.
    LaunchedEffect(showControls.value, hideKey.intValue, realtime.isPlaying.value, seeking.value) {
        if (showControls.value && realtime.isPlaying.value && !seeking.value) {
            delay(4000)
            showControls.value = false
        }
    }
    // Danmaku: the episode's barrage is loaded from the barrage server when the config turns it
    // on; a sent one joins the list and counts as the user's own.
    val barrageCfg = RemoteConfigManager.config.collectAsState().value.barrage
    val loggedIn = AuthStore.stateFlow.collectAsState().value.hasToken()
    val barrageOn = remember { DanmakuPrefsHolder.INSTANCE.ensureLoaded(context); mutableStateOf((DanmakuPrefsHolder.stateFlow.value as BarrageStyle).displayOn) }
    val barrageMessages = remember { mutableStateOf<List<BarrageMessage>>(emptyList()) }
    val barrageSelfIds = remember { mutableStateOf<Set<String>>(emptySet()) }
    val barrageLoading = remember { mutableStateOf(false) }
    val showBarrageSend = remember { mutableStateOf(false) }
    val showBarrageSettings = remember { mutableStateOf(false) }
    val showSettingsSheet = remember { mutableStateOf(false) }
    val videoId = state.item?.id.orEmpty()
    val episodeName = episodes.getOrNull(state.currentIndex)?.name.orEmpty()
    LaunchedEffect(videoId, episodeName, barrageCfg.enabled) {
        barrageMessages.value = emptyList()
        if (!barrageCfg.enabled || videoId.isBlank()) return@LaunchedEffect
        barrageLoading.value = true
        @Suppress("UNCHECKED_CAST")
        barrageMessages.value = withContext(Dispatchers.IO) {
            BarrageFetcher(barrageCfg.maxPerPage, null, videoId, episodeName).invokeSuspend(KotlinUnit.INSTANCE) as List<BarrageMessage>
        }
        barrageLoading.value = false
    }
    val announceProgress = remember { SearchState() }
    val volumeFormat = stringResource(R.string.player_gesture_volume_format)
    val brightnessFormat = stringResource(R.string.player_gesture_brightness_format)
    val seekFormat = stringResource(R.string.player_gesture_seek_format)
    val gestures = remember(volumeFormat, brightnessFormat, seekFormat) { GestureState(volumeFormat, brightnessFormat, seekFormat) }
    val detailTabIndex = remember { mutableIntStateOf(0) }
    val roomPaneOpen = remember { mutableStateOf(false) }
    val showDownloadSheet = remember { mutableStateOf(false) }
    val showSwitchSourceSheet = remember { mutableStateOf(false) }
    val showEpisodeSheet = remember { mutableStateOf(false) }
    val overlayState = PlayerState3(
        state, "", controller, engineKind,
        playerViewRef.value, { view: View -> playerViewRef.value = view; view.keepScreenOn = settings.value.keepScreenOn },
        aspectMode.intValue, { index: Int -> aspectMode.intValue = index },
        speed.floatValue, { value: Float -> speed.floatValue = value; controller.setPlaybackSpeed(value) },
        emptyList<Any>(), "", { _: Any? -> },
        // onInteraction: InteractionHandler (the controls shown, the hide timer restarted).
        showControls.value, hideKey.intValue, InteractionHandler(showControls, hideKey), ToggleCounterAction(showControls, hideKey, 0),
        activePanel.value, { panel: OverlayState -> activePanel.value = panel }, { hideKey.intValue++ },
        // episode and download sheets
        showEpisodeSheet.value, { open: Boolean -> showEpisodeSheet.value = open }, showDownloadSheet.value, { open: Boolean -> showDownloadSheet.value = open }, {},
        // cast: the route's device picker, leaving and switching the renderer
        castPicker.value, { open: Boolean -> castPicker.value = open; if (open) CastManager.start(context) },
        { scope.launch { CastManager.stop() }; Unit }, { castPicker.value = true; CastManager.start(context) }, false,
        // rooms: configured as ServerConfig.isValid says, the room pane's flag, a joined room on another video
        // opened as another item (JoinRoomAction) (Anime4K has no pane on this route)
        ServerConfig.isValid(), roomPaneOpen.value, { open: Boolean -> roomPaneOpen.value = open },
        { room: Any? -> (room as RoomInfo).let { onSwitchSource(it.sourceKey, it.videoId, it.name, it.pic) }; Unit },
        false, {}, 0, 0, {}, {},
        showSettingsSheet.value, { open: Boolean -> showSettingsSheet.value = open }, showSwitchSourceSheet.value, { open: Boolean -> showSwitchSourceSheet.value = open },
        onSwitchSource, onSearchInSource,
        playerLocked.value, { locked: Boolean -> playerLocked.value = locked }, { playerLocked.value }, true, ToggleCounterAction(showControls, hideKey, 1),
        sleepRemainingMs.longValue, { ms: Long -> sleepRemainingMs.longValue = ms; sleepUntilEp.value = false },
        sleepUntilEp.value, { on: Boolean -> sleepUntilEp.value = on; sleepRemainingMs.longValue = 0L },
        { if (activity != null && Build.VERSION.SDK_INT >= 26) PictureInPictureAction(activity, controller).invoke(); Unit },
        false, { _: Boolean -> }, showEnded.value, { shown: Boolean -> showEnded.value = shown },
        realtime.isPlaying.value, isBuffering.value, false, play == null, seeking.value,
        { ms: Long -> controller.seekTo(ms); realtime.startTime.longValue = ms }, { controller.currentPosition },
        realtime, { active: Boolean -> seeking.value = active; hideKey.intValue++ },
        { fraction: Float -> realtime.startTime.longValue = (fraction * realtime.endTime.longValue).toLong() },
        { _: Boolean -> }, { _: Any? -> }, { kind: Any? -> realtime.screenState.value = kind as Config }, { _: Any? -> }, { _: Any?, _: Any? -> },
        playerViewModel, RouteSelectionLambda(playerViewModel, 0), RouteSelectionLambda(playerViewModel, 1),
        { OrientationLockAction(true, activity, false, fullscreen, context).invoke(); Unit }, leave, gestures, name,
        barrageCfg.enabled, barrageCfg.sendEnabled, barrageOn.value, AdsActionCallback(context, barrageOn, 5),
        { if (loggedIn) showBarrageSend.value = true else ToastUtils.showToast(context, "\u8bf7\u5148\u767b\u5f55") },
        { showBarrageSettings.value = true },
        showBarrageSend.value, { open: Boolean -> showBarrageSend.value = open },
        showBarrageSettings.value, { open: Boolean -> showBarrageSettings.value = open },
        loggedIn,
        // The send (text, colour): the sender, ComposableScreenLambda kind 1 (danmakuSendEffect at the position).
        ComposableScreenLambda({ controller.currentPosition }, scope, videoId, episodeName, context, barrageMessages, barrageSelfIds),
        { ToastUtils.showToast(context, "\u8bf7\u5148\u767b\u5f55") }, {}, { _: Any? -> },
        barrageMessages.value, barrageLoading.value, "$videoId#${state.currentIndex}",
        { controller.currentPosition }, { controller.isPlaying() }, barrageSelfIds.value,
        announceProgress, ConfigGate.isEnabled(), detailTabIndex,
    )
    // The picked aspect reaches the view: AspectRatioUpdater (resize mode, then the fixed or the video's ratio).
    LaunchedEffect(overlayState.aspectMode, overlayState.playerViewRef, block = AspectRatioUpdater(overlayState, null) as suspend CoroutineScope.() -> Unit)
    // In a watch-together room the host reports its playback and a member follows the host's (RoomComponents.roomSyncEffects;
    // a seek drag is the member's own interaction).
    room.value?.let { RoomComponents.roomSyncEffects(overlayState, it.roomId, { seeking.value }, true) }
    RoomComponents.roomRequestEffects(overlayState)
    // Opened for the room's video just after a join or switch (pendingRoomId): PendingFlagChecker opens the room pane.
    LaunchedEffect(id, block = PendingFlagChecker(id, roomPaneOpen.value, overlayState, null) as suspend CoroutineScope.() -> Unit)
    // The video at the bottom of the overlay stack; a tap on it shows or hides the controls (its GestureTouchListener's single tap).
    // (A composable lambda value: Compose keeps it as the ComposableLambda the stack invokes.)
    val videoSection: @Composable (PlayerState3) -> Unit = { s ->
        Box(Modifier.fillMaxSize()) {
            videoSurface(s)
        }
    }
    // The player (video with its overlays and the action row) is the video slot of the portrait
    // layout (PortraitContent: the slot over the detail pane with its info and danmaku pages); in
    // fullscreen it fills the screen alone, the video over the row (whose lock and exit show only there).
    val playerSlot: @Composable (PlayerState3) -> Unit = { _ ->
        Column((if (fullscreen.value) Modifier.fillMaxSize() else Modifier.fillMaxWidth()).background(Color.Black)) {
            Box(if (fullscreen.value) Modifier.fillMaxWidth().weight(1f) else Modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
                // The overlay stack of the portrait player (ComposeLambdaDispatcher case 10): the video,
                // danmaku, announcement, spinner, control bar, speed badge, gestures, Anime4K reveal,
                // ended/error panes and the cast stage on top.
                ComposeLambdaDispatcher(10, videoSection, overlayState)(this, currentComposer, 0)
                orientationTransitionMask(turning.value, fullscreen.value)
                if (fullscreen.value) {
                    Box(Modifier.align(Alignment.CenterStart)) { sideOverlayButtons(overlayState) }
                }
                IconButton(onClick = leave, modifier = Modifier.align(Alignment.TopStart)) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                }
            }
            // The settings sheet (speed, aspect, sleep timer), fullscreen, picture-in-picture and cast.
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                // The settings sheet: speed, aspect and the sleep timer.
                TextButton(onClick = { overlayState.onShowSettingsSheet.invoke(true) }) { Text(formatCastSpeed(speed.floatValue), color = Color.White) }
                if (fullscreen.value) {
                    TextButton(onClick = { orientationLocked.value = !orientationLocked.value }) {
                        Text(if (orientationLocked.value) "\u89e3\u9501\u65b9\u5411" else "\u9501\u5b9a\u65b9\u5411", color = Color.White)
                    }
                }
                if (overlayState.barrageConfigured) PlayerDanmakuSettingsIcon(overlayState)
                // The show's own intro/outro lengths (SkipConfigStore), read by the skips above.
                TextButton(onClick = { skipDialog.value = true }) { Text("\u7247\u5934\u7247\u5c3e", color = Color.White) }
                TextButton(onClick = { subtitlePicker.launch("*/*") }) { Text(if (subtitleStatus.intValue == 1) "\u5b57\u5e55 \u2713" else "\u5b57\u5e55", color = Color.White) }
                TextButton(onClick = { OrientationLockAction(true, activity, false, fullscreen, context).invoke() }) {
                    Text(if (fullscreen.value) "\u9000\u51fa\u5168\u5c4f" else "\u5168\u5c4f", color = Color.White)
                }
                if (activity != null && Build.VERSION.SDK_INT >= 26) {
                    TextButton(onClick = {
                        PictureInPictureAction(activity, controller).invoke()
                    }) { Text("\u753b\u4e2d\u753b", color = Color.White) }
                }
                TextButton(onClick = {
                    castPicker.value = true
                    CastManager.start(context)
                }) { Text("\u6295\u5c4f", color = Color.White) }
            }
        }
    }
    // In PiP only the video shows, before fullscreen (.2's PipPlayerLayout: PlayerContentScaffold's PipContent).
    if (inPip.value) PipContent(overlayState, videoSection) else if (fullscreen.value) playerSlot(overlayState) else PortraitContent(overlayState, playerSlot)
    if (exitConfirm.value) {
        val isHost = room.value?.isHost == true
        // ConfirmDialog, as its route (PlayerScreenKt.2) shows it: title, message, "退出", no emphasis.
        ConfirmDialog(
            "\u9000\u51fa\u64ad\u653e\u9875",
            if (isHost) "\u9000\u51fa\u64ad\u653e\u9875\u5c06\u89e3\u6563\u623f\u95f4\uff0c\u6210\u5458\u5c06\u5168\u90e8\u9000\u51fa\u3002\u786e\u5b9a\u9000\u51fa\uff1f"
            else "\u9000\u51fa\u64ad\u653e\u9875\u5c06\u9000\u51fa\u5f53\u524d\u623f\u95f4\u3002\u786e\u5b9a\u9000\u51fa\uff1f",
            "\u9000\u51fa", emphasized = false,
            onConfirm = {
                exitConfirm.value = false
                RoomSyncManager.leaveRoom()
                onBack()
            },
            onDismiss = { exitConfirm.value = false },
        )
    }
    if (rescueShown.value && !fullscreen.value && !inPip.value && !tabletLandscape) {
        val rescue = RemoteConfigManager.config.value.ads.rescue
        AdRescueDialog({ rescueShown.value = false }, rescue.imageUrl, rescue.rewardHours, rescue.skipSeconds)
    }
    // The danmaku sheets: sending at the current position, and the display settings.
    if (showBarrageSend.value) {
        ModalBottomSheet(onDismissRequest = { showBarrageSend.value = false }) {
            BarrageSendSheet(loggedIn, barrageCfg.sendEnabled, formatTime(realtime.startTime.longValue), { text, color ->
                overlayState.onSendBarrage.invoke(text, color)
                showBarrageSend.value = false
            }, { ToastUtils.showToast(context, "\u8bf7\u5148\u767b\u5f55") })
        }
    }
    if (showSettingsSheet.value) {
        // Its handle: ComposableLambdaDispatcher 7 (PlayerScreen's SheetHandle above this sheet's content).
        @Suppress("UNCHECKED_CAST")
        ModalBottomSheet(onDismissRequest = { showSettingsSheet.value = false }, dragHandle = ComposableLambdaDispatcher(7) as @Composable () -> Unit) {
            ComposeLambdaDispatcher(14, overlayState, showSettingsSheet)(this, currentComposer, 0)
        }
    }
    if (showDownloadSheet.value) {
        // The episode download sheet (ComposableSlotLambda2 kind 0: EpisodeDownloadSheet, the show's downloaded
        // episode urls, the credits left). A pick passes the credit gate (DownloadClickAction kind 1: enough free downloads and
        // credits, as PlayerScreenKt.2's quota reads them), spends them (downloadConsumeCoroutine) and queues the episodes as
        // PlayerScreenKt.3's enqueueDownload and DownloadTasks.enqueue (pending InitCoroutine, a failed token check's 1 try, 4 at once)
        // do: PendingUploadCoroutine -> RetryingUploadTask -> DownloadTasks.createTask on the route's source key.
        // Its ad action (kind 0's HeaderParser(context, scope)) is a class no file has: none is passed.
        val tasks = DownloadTasks.tasksState.collectAsState()
        val welfare = WelfareManager.stateFlow.collectAsState()
        val adsDownload = RemoteConfigManager.config.collectAsState().value.ads.download
        ModalBottomSheet(onDismissRequest = { showDownloadSheet.value = false }) {
            EpisodeDownloadSheet.content(episodes, tasks.value.filter { it.videoId == videoId }.map { it.episodeUrl }.toSet(),
                adsDownload.enabled, (welfare.value.coins + welfare.value.downloadCredits).coerceAtLeast(0), WelfareManager.isAdAllowed(),
                adsDownload.downloadsPerAd, episodes.getOrNull(state.currentIndex)?.url ?: "", null, { showDownloadSheet.value = false }) { picked: List<Int> ->
                DownloadClickAction((welfare.value.downloadFreeRemaining + welfare.value.downloadCredits).coerceAtLeast(0) >= picked.size, {
                    showDownloadSheet.value = false
                    ToastUtils.showToast(context, context.getString(R.string.downloads_toast_enqueued), false)
                    val appContext = context.applicationContext
                    val items = ArrayList<Any>(picked.map { episodes[it] })
                    val key = playerViewModel.getSourceName()
                    DownloadTasks.scope.launch {
                        downloadConsumeCoroutine(picked.size, appContext)
                        coroutineScope(PendingUploadCoroutine(items, AtomicInteger(), IndexedSpec(4), 1, appContext, videoId, title, state.item?.pic.orEmpty(), key, AtomicInteger(), null) as suspend CoroutineScope.() -> Unit)
                    }
                }, { _: Int -> ToastUtils.showToast(context, "\u4e0b\u8f7d\u6b21\u6570\u4e0d\u8db3") }, picked.size, 1).invoke()
            }
        }
    }
    if (showEpisodeSheet.value) {
        // The episode sheet (ComposeSlotLambda kind 4: the episodes, the playing index, the sheet's flag and
        // its toggle, the pick); a pick plays the episode as the route's own chips do (onPlayEpisode), then closes the sheet.
        ModalBottomSheet(onDismissRequest = { showEpisodeSheet.value = false }) {
            episodeSheetContent(episodes, state.currentIndex, showEpisodeSheet.value, { showEpisodeSheet.value = false }) { index: Int -> overlayState.onPlayEpisode.invoke(index) }
        }
    }
    if (showSwitchSourceSheet.value) {
        // The source-switch sheet (ComposeContentLambda kind 2: the title's hits in the other sources on the
        // route's source key); a pick closes it and opens the hit on its source (SourceSelectLambda 2 -> onSwitchSource).
        ModalBottomSheet(onDismissRequest = { showSwitchSourceSheet.value = false }) {
            SwitchSourceSheetContent(title, playerViewModel.getSourceName(), remember(onSwitchSource) { SourceSelectLambda(2, showSwitchSourceSheet, onSwitchSource) })
        }
    }
    if (showBarrageSettings.value) {
        ModalBottomSheet(onDismissRequest = { showBarrageSettings.value = false }) { DanmakuSettingsSheet(false) }
    }
    if (skipDialog.value) {
        CastSkipDialog(showKey = title.trim(), onDismiss = { skipDialog.value = false })
    }
    if (castPicker.value) {
        AlertDialog(
            onDismissRequest = { castPicker.value = false; CastManager.stopSearch() },
            confirmButton = {
                TextButton(onClick = { castPicker.value = false; CastManager.stopSearch() }) { Text(stringResource(R.string.player_cast_cancel)) }
            },
            title = { Text("\u9009\u62e9\u6295\u5c4f\u8bbe\u5907") },
            text = {
                Column {
                    if (castSearching.value) CircularProgressIndicator(Modifier.size(20.dp))
                    for (device in castDevices.value) {
                        Text(
                            device.friendlyName,
                            fontSize = 15.sp,
                            modifier = Modifier.fillMaxWidth().clickable {
                                castPicker.value = false
                                CastManager.stopSearch()
                                val media = play
                                // FetchAndSyncAction: cast here, then stop the renderer cast to before.
                                val previous = castDevice.value
                                if (media != null) scope.launch { controller.pause(); FetchAndSyncAction(device, media.resolveUrl(), title, previous).execute() }
                            }.padding(vertical = 10.dp)
                        )
                    }
                }
            },
        )
    }
}

/** The activity hosting the screen, looking through context wrappers; null when there is none. */
private fun findPlayerActivity(context: Context): Activity? {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

/** The speed option nearest to [value], so a stored default always matches a menu entry. */
private fun speedOf(value: Float): Float = PLAYBACK_SPEEDS.minByOrNull { kotlin.math.abs(it - value) } ?: 1f

fun unwrapPlaybackState(state: androidx.compose.runtime.State<BarrageCfg?>): BarrageCfg? = state.value

fun unwrapIntE(state: androidx.compose.runtime.MutableIntState): Int = state.intValue

fun unwrapSetF(state: androidx.compose.runtime.MutableState<Set<Int>>): Set<Int> = state.value

fun unwrapCastState(state: androidx.compose.runtime.State<CastState>): CastState = state.value

fun unwrapUiStateP(state: androidx.compose.runtime.State<PlayerUiState>): PlayerUiState = state.value

fun setFlagO(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

fun unwrapIntQ(state: androidx.compose.runtime.MutableIntState): Int = state.intValue

fun <T> unwrapSessionStateL(state: androidx.compose.runtime.State<T>): T = state.value
fun <T> unwrapPlayerStateI(state: androidx.compose.runtime.State<T>): T = state.value
fun <T> unwrapSessionStateM(state: androidx.compose.runtime.State<T>): T = state.value

fun readLoadingFlag(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

fun unwrapBooleanN(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

fun <T> unwrapTrackStateK(state: androidx.compose.runtime.State<T>): T = state.value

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

fun setPlayerFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun setEnabledFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun setFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun setToggle(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun setBooleanState(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun setDependentToggle(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun setPrimaryFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun setSecondaryFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun setRecovering(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun setErrorShown(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun isControlsVisible(state: MutableState<Boolean>): Boolean = state.value

fun isAdShown(state: MutableState<Boolean>): Boolean = state.value

fun unwrapBoolean(state: MutableState<Boolean>): Boolean = state.value

fun readSeekingFlag(state: MutableState<Boolean>): Boolean = state.value

fun readPlayingFlag(state: MutableState<Boolean>): Boolean = state.value

// Picture-in-picture parameters with rewind, play/pause and forward actions
fun buildPipParams(
    activity: Activity,
    isPlaying: Boolean,
    autoEnterEnabled: Boolean,
    sourceRectHint: Rect?
): PictureInPictureParams {
    val actions = arrayOf(
        createPipAction(activity, R.drawable.ic_pip_rewind, "Rewind 10s", "com.example.anime.PIP_REWIND", 7012),
        createPipAction(
            activity,
            if (isPlaying) R.drawable.ic_pip_pause else R.drawable.ic_pip_play,
            if (isPlaying) "Pause" else "Play",
            "com.example.anime.PIP_PLAY_PAUSE",
            7011
        ),
        createPipAction(activity, R.drawable.ic_pip_forward, "Forward 10s", "com.example.anime.PIP_FORWARD", 7013)
    )
    val builder = PictureInPictureParams.Builder()
        .setAspectRatio(Rational(16, 9))
        .setActions(listOf(*actions))
    if (sourceRectHint != null) {
        builder.setSourceRectHint(sourceRectHint)
    }
    // Auto-enter exists only from API 31, so older releases leave it unset and the user must enter
    // PiP explicitly.
    if (Build.VERSION.SDK_INT >= 31) {
        builder.setAutoEnterEnabled(autoEnterEnabled)
    }
    return builder.build()
}

// ─── System bars ─────────────────────────────────────────────────────────────

fun Activity?.setSystemBarsHidden(hidden: Boolean) {
    val window = this?.window ?: return
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    if (hidden) {
        controller.hide(WindowInsetsCompat.Type.systemBars())
        // Hidden bars come back briefly on a swipe and then hide again.
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    } else {
        controller.show(WindowInsetsCompat.Type.systemBars())
        controller.isAppearanceLightStatusBars = false
    }
}

// ─── Auto-rotate orientation ──────────────────────────────────────────────────

fun getAutoRotateOrientation(context: Context): Int {
    // If reading the setting throws, auto-rotate counts as on, so the screen still follows the
    // sensor between both landscape sides.
    val isAutoRotateEnabled = runCatching {
        Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) != 0
    }.getOrNull() ?: true
    if (isAutoRotateEnabled) return ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
}

fun createPipAction(
    activity: Activity,
    iconResId: Int,
    title: String,
    action: String,
    requestCode: Int
): RemoteAction {
    val icon = Icon.createWithResource(activity, iconResId)
    // Setting the package limits the broadcast to this app, so only its own receiver sees the PiP
    // action.
    val intent = Intent(action).setPackage(activity.packageName)
    // The request code must differ per action; with FLAG_UPDATE_CURRENT, equal codes with matching
    // intents would share one PendingIntent and overwrite each other.
    val pendingIntent = PendingIntent.getBroadcast(
        activity,
        requestCode,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    return RemoteAction(icon, title, title, pendingIntent)
}

fun onPlaybackError(
    vm: PlayerViewModel,
    player: VideoPlayer,
    didSwitchSource: MutableState<Boolean>,
    pendingPlaybackError: MutableState<String?>,
    isBuffering: MutableState<Boolean>,
    playerState: State<PlayerUiState>,
    cachedStartRetried: MutableState<Boolean>,
    playerState2: State<SettingsSnapshot>,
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
        val chapter = (vm.playerState.value as PlayerUiState).currentIndex
        // Positions of 1.5 s or less are not saved, so an error right at the start does not record
        // a resume point that is close to zero.
        if (chapter >= 0 && pos > 1_500L) {
            vm.lastPlayedIndex = chapter
            vm.cachedResumeMs = pos
            vm.cachedResumeAt = SystemClock.uptimeMillis()
        }
    }
    val chapter = (vm.playerState.value as PlayerUiState).currentIndex
    // An out-of-range chapter, including -1 for none, skips every per-episode retry and calls
    // switchSource. It then still falls through to the chain below.
    if (chapter in 0 until (vm.playerState.value as PlayerUiState).episodes.size) {
        if (!vm.silentRetryEnabled) {
            // Non-sniffer source: the first error on this episode is treated as a stale prefetched URL,
            // so the cache is cleared and the episode is re-resolved once.
            if (vm.reResolveOnce) {
                vm.reResolveOnce = false
                Log.i("PlayerVm", "playback error at ep $chapter (non-sniffer, stale prefetch) -> re-resolve once: $msg")
                vm.routeCache.remove(chapter)
                vm.clearResolved()
                vm.playEpisode(chapter)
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
                vm.routeCache.remove(chapter)
                vm.clearResolved()
                vm.playEpisode(chapter)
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
                vm.routeCache.remove(chapter)
                vm.clearResolved()
                // The re-resolve is launched in viewModelScope, so it is cancelled with the view
                // model. The cache is cleared before the delay, not after.
                vm.viewModelScope.launch {
                    delay(delayMs)
                    vm.playEpisode(chapter)
                }
                isBuffering.value = true
                return
            }
            Log.i("PlayerVm", "playback error at ep $chapter -> retries exhausted (3), delegate to fallback chain: $msg")
        }
    } else {
        vm.playUrl(msg)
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
    val nextRoute = if (playerState2.value.autoSwitchRoute) vm.autoSwitchRoute() else null
    if (nextRoute != null) {
        vm.clearResolved()
        // A new route re-enables the single kernel retry for that route.
        cachedStartRetried.value = false
        isBuffering.value = true
        return
    }
    if (vm.playUrl(msg)) {
        vm.clearResolved()
        isBuffering.value = true
        return
    }
    // This is the last resort once every fallback is used up. Buffering stops, the flag in
    // playerState3 is raised, and retryAttempt is counted up by one.
    vm.setErrorMessage(msg)
    isBuffering.value = false
    setFlagO(playerState3, true)
    retryAttempt.intValue = retryAttempt.intValue + 1
}

fun isPlaybackActive(): Boolean {
    // With no cast device connected, the play state is not checked at all.
    if (CastManager.deviceFlow.value == null) return false
    // Play states with ordinals 1 to 3 count as active playback
    return when (CastManager.playStateFlow.value.ordinal) {
        1, 2, 3 -> true
        else -> false
    }
}
