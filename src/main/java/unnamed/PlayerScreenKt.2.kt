/*
 * Renders a video playback screen for one episode in Compose and keeps playback, window and
 * overlay behaviour in step with it. It reads PlayerViewModel and several app-wide flows:
 * settings, sync session, watch-party room, subtitle search settings and the download quota. From
 * these it builds a player for the active engine, which becomes the alternate engine after a
 * fallback. It then registers launched and disposable effects that share mutable flags such as
 * controlsVisible, isCasting, pendingLineSwitch and engineFallback. All values and callbacks are
 * bundled into one PlayerScreenState, which feeds one of three layouts sharing a movable player
 * surface. Bottom sheets and confirm dialogs are drawn last, each gated by its own flag.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope

/**
 * Takes the episode's identity (title, subtitle, description, index, url, cover, badge), an
 * enabled switch and navigation callbacks. Every other piece of state lives in remembered holders
 * or comes from the view model. Effects that take the player are keyed on it, so declaring the
 * player before them means a rebuilt player restarts each dependent effect with the new instance.
 */
@Composable
fun PlayerScreen2(
    title: String,
    subtitle: String,
    description: String,
    index: Int,
    url: String,
    cover: String,
    badge: String,
    enabled: Boolean,
    onBack: () -> Unit,
    onSelect: (String, String, String, Int) -> Unit,
    onShare: (String, String, String, Int) -> Unit,
    onFullscreen: (Any?, Any?, Any?) -> Unit,
    onReport: () -> Unit,
    onQuality: (String) -> Unit,
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so the same
    // PlayerViewModel survives recompositions and configuration changes of that owner.
    val playerViewModel: PlayerViewModel = viewModel()
    val uiState = playerViewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The safe cast yields null when the composition's context is not an Activity, and that null
    // is passed on to every window, PiP and brightness effect that takes activity.
    val activity = context as? Activity
    val scope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Remembered without keys, so the tablet check runs once when the screen enters composition
    // and is not repeated on later configuration changes.
    val isTablet = remember { isTabletDevice(context) }
    // Held with rememberSaveable, so a rotation that recreates the activity keeps the request. The
    // cast only checks that the object is a zero-argument function; the declared result type is
    // not checked until the state is read.
    val fullscreenRequested = rememberSaveable(init = PlayerStateInit(11) as () -> MutableState<Boolean>)
    // Tablets follow the saved fullscreen request, phones follow the orientation
    val isFullscreen = if (isTablet) fullscreenRequested.value else isLandscape
    // Every read of settingsState.value in composition subscribes this screen to settings changes,
    // so engine, autoPip, keepScreenOn and the other fields below always reflect the latest
    // emission.
    val settingsState = PlayerSettingsRepository.settings.collectAsStateWithLifecycle()

    // The block is rebuilt whenever any of the nine inputs changes, but the effect below restarts
    // only on its own six keys. A change to subtitle, description or playerViewModel alone
    // therefore produces a new block that runs only at the next restart.
    val loadEffect = remember(enabled, url, playerViewModel, subtitle, description, cover, title, index, badge) {
        LoadEpisodeEffect(enabled, url, playerViewModel, subtitle, description, cover, title, index, badge, null)
    }
    LaunchedEffect(enabled, title, index, url, cover, badge, block = loadEffect as suspend CoroutineScope.() -> Unit)

    val engineFallback = remember { mutableStateOf(false) }
    val engineSwitching = remember { mutableStateOf(false) }
    val playbackError = remember { mutableStateOf(false) }
    // There are only two engines here. For example, a settings engine of MPV gives EXO as the
    // alternate, and any other setting gives MPV. activeEngine uses the settings engine until
    // engineFallback turns true, then uses the alternate.
    val alternateEngine =
        if (settingsState.value.engine == EngineKind.MPV) EngineKind.EXO else EngineKind.MPV
    val activeEngine = if (!engineFallback.value) settingsState.value.engine else alternateEngine

    val currentItemId = uiState.value.item?.id
    // Keyed on the current item id, so the fallback effect relaunches each time the view model
    // moves to a different item, including changes to or from null.
    LaunchedEffect(
        currentItemId,
        block = remember { ResetEngineFallbackEffect(engineFallback, null) } as suspend CoroutineScope.() -> Unit
    )
    // Starts at the engine read on first composition. EngineSettingEffect relaunches on every
    // engine change in settings and receives this holder together with engineFallback.
    val lastEngine = remember { mutableStateOf(settingsState.value.engine) }
    LaunchedEffect(
        settingsState.value.engine,
        block = remember(settingsState) {
            EngineSettingEffect(lastEngine, settingsState, engineFallback, null)
        } as suspend CoroutineScope.() -> Unit
    )
    // Only the EXO engine gets a DefaultBandwidthMeter; MPV gets null. Because the player below is
    // keyed on both activeEngine and the meter, an engine switch builds a new meter (or none) and
    // then a new VideoPlayerHolder.
    val bandwidthMeter = remember(activeEngine) {
        if (activeEngine == EngineKind.EXO) {
            DefaultBandwidthMeter.Builder(context).build()
        } else {
            null
        }
    }
    // Only the player from the holder is kept. Every effect and callback keyed on player is
    // recreated when the engine changes.
    val player = remember(activeEngine, bandwidthMeter) {
        VideoPlayerHolder(context, activeEngine, bandwidthMeter)
    }.player
    // Keyed on Unit, so it runs once per entry into composition even if context later changes.
    LaunchedEffect(
        Unit,
        block = remember(context) { PlayerContextEffect(context, null) } as suspend CoroutineScope.() -> Unit
    )

    // A second collection of the same settings flow. hardwareDecoding comes from it and keys the
    // decoder effect block and toggleDecoder.
    val decoderSettings = PlayerSettingsRepository.settings.collectAsStateWithLifecycle()
    val hardwareDecoding = decoderSettings.value.hardwareDecoding
    val primaryTrackIndex = remember { mutableIntStateOf(0) }
    val secondaryTrackIndex = remember { mutableIntStateOf(0) }
    // The effect restarts on a new player or engine. A hardwareDecoding change alone only rebuilds
    // the remembered block, which takes effect at the next restart.
    LaunchedEffect(
        player, activeEngine,
        block = remember(player, hardwareDecoding) {
            DecoderSettingEffect(player, hardwareDecoding, null)
        } as suspend CoroutineScope.() -> Unit
    )
    val autoPlay = remember { mutableStateOf(true) }
    val controlsState = remember { PlayerControlsState() }
    // On each change of isFullscreen, Compose disposes the previous FullscreenEffects result
    // before the new one runs, so window changes for the old mode are undone in that order.
    DisposableEffect(
        isFullscreen,
        effect = remember(activity, isFullscreen) {
            FullscreenEffects(isFullscreen, activity, 1)
        } as DisposableEffectScope.() -> DisposableEffectResult
    )
    // SideEffect runs after every successful recomposition, not only when isFullscreen changes;
    // the block object is rebuilt only when isFullscreen or activity changes.
    SideEffect(remember(isFullscreen, activity) { SystemBarEffects(isFullscreen, activity, 6) } as () -> Unit)
    // Captured once on first composition. Without an activity or window it falls back to -1.0f,
    // which is the platform's value for a window with no brightness override.
    val originalBrightness = remember { activity?.window?.attributes?.screenBrightness ?: -1.0f }
    DisposableEffect(
        Unit,
        effect = remember(activity, configuration, context) {
            BrightnessEffect(activity, configuration, context, originalBrightness)
        } as DisposableEffectScope.() -> DisposableEffectResult
    )
    DisposableEffect(
        activity, player,
        effect = remember(activity, player) {
            PlayerCallbacks(19, activity, player)
        } as DisposableEffectScope.() -> DisposableEffectResult
    )
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on pauseInBackground as well as the owner and player, so toggling that setting removes
    // and re-adds the observers with the current value.
    DisposableEffect(
        lifecycleOwner, settingsState.value.pauseInBackground, player,
        effect = remember(activity, player, settingsState, lifecycleOwner) {
            PlayerObservers(lifecycleOwner, activity, player, settingsState, 13)
        } as DisposableEffectScope.() -> DisposableEffectResult
    )

    val controlsVisible = remember { mutableStateOf(true) }
    val controlsInteraction = remember { mutableIntStateOf(0) }
    val overlayKind = remember { mutableStateOf(GestureOverlay.None) }
    val overlayToken = remember { mutableIntStateOf(0) }
    // Any change to overlayKind or overlayToken restarts this timeout. Bumping the token through
    // bumpOverlay therefore restarts it even when the overlay kind stays the same.
    LaunchedEffect(
        overlayKind.value, overlayToken.intValue,
        block = remember {
            OverlayTimeoutEffect(overlayKind, overlayToken, null)
        } as suspend CoroutineScope.() -> Unit
    )
    LaunchedEffect(
        overlayKind.value,
        block = remember {
            OverlayChangeEffect(overlayKind, overlayToken, null)
        } as suspend CoroutineScope.() -> Unit
    )
    // Each sheet and dialog below is shown only while its flag is true. Several flags (menu,
    // source, options, episodes, quick menu) are also gated on not being fullscreen, so a true
    // flag draws nothing in fullscreen.
    val menuSheetVisible = remember { mutableStateOf(false) }
    val downloadSheetVisible = remember { mutableStateOf(false) }
    val pendingDownloadEpisodes = remember { mutableStateOf<List<Any?>?>(null) }
    val adLoading = remember { mutableStateOf(false) }
    val offlineSheetVisible = remember { mutableStateOf(false) }
    val sourceSheetVisible = remember { mutableStateOf(false) }
    val sourcePickerExpanded = remember { mutableStateOf(false) }
    val optionsSheetVisible = remember { mutableStateOf(false) }
    val screenLocked = remember { mutableStateOf(false) }
    val exitConfirmVisible = remember { mutableStateOf(false) }
    val pendingSwitchAction = remember { mutableStateOf<(() -> Unit)?>(null) }
    val engineInfoVisible = remember { mutableStateOf(false) }
    val episodeSheetVisible = remember { mutableStateOf(false) }
    // Compares dp width with height, so a square screen counts as not landscape. Only tablets can
    // be true here; phones are always false.
    val isTabletLandscape = isTablet && configuration.screenWidthDp > configuration.screenHeightDp
    val splitLayoutActive = remember { mutableStateOf(false) }
    LaunchedEffect(
        enabled, url, isTabletLandscape,
        block = remember(enabled, url, isTabletLandscape, context) {
            SplitLayoutEffect(enabled, url, isTabletLandscape, context, splitLayoutActive, null)
        } as suspend CoroutineScope.() -> Unit
    )
    LaunchedEffect(
        isTabletLandscape,
        block = remember(isTabletLandscape) {
            SplitLayoutResetEffect(isTabletLandscape, splitLayoutActive, null)
        } as suspend CoroutineScope.() -> Unit
    )
    // The effect is keyed on Unit and launches once. A later change to url rebuilds the remembered
    // block but does not relaunch it.
    val externalOpenPending = remember { mutableStateOf(false) }
    LaunchedEffect(
        Unit,
        block = remember(url, context, lifecycleOwner) {
            ExternalOpenEffect(url, context, lifecycleOwner, externalOpenPending, null)
        } as suspend CoroutineScope.() -> Unit
    )
    val gestureHintVisible = remember { mutableStateOf(false) }
    val danmakuSettingsVisible = remember { mutableStateOf(false) }
    val speedBoostActive = remember { mutableStateOf(false) }
    val speedBoostHintVisible = remember { mutableStateOf(false) }
    val speedBoostTick = remember { mutableIntStateOf(0) }
    // Two effects watch speed boost. The first restarts only when boost turns on or off. The
    // second also restarts on each speedBoostTick change, which hideSpeedBoostHint is handed along
    // with the hint flag.
    LaunchedEffect(
        speedBoostActive.value,
        block = remember {
            SpeedBoostEffect(speedBoostActive, speedBoostHintVisible, null)
        } as suspend CoroutineScope.() -> Unit
    )
    LaunchedEffect(
        speedBoostActive.value, speedBoostTick.intValue,
        block = remember {
            SpeedBoostTickEffect(speedBoostActive, speedBoostHintVisible, null)
        } as suspend CoroutineScope.() -> Unit
    )
    // rememberUpdatedState keeps one State object whose value tracks the latest composition.
    // Long-lived observers registered with these holders read current values without being
    // re-registered.
    val speedBoostActiveState = rememberUpdatedState(speedBoostActive.value)
    val seekInProgress = remember { mutableStateOf(false) }
    val seekInProgressState = rememberUpdatedState(seekInProgress.value)
    val isResumed = remember { mutableStateOf(true) }
    val isFullscreenState = rememberUpdatedState(isFullscreen)
    // Keyed only on lifecycleOwner. It receives the isFullscreenState holder rather than the
    // Boolean, so later fullscreen changes are visible to the registered observers without
    // re-registration.
    DisposableEffect(
        lifecycleOwner,
        effect = remember(activity, isFullscreenState, lifecycleOwner) {
            LifecycleObservers(
                lifecycleOwner, isFullscreenState, isResumed, activity, controlsVisible, controlsInteraction, 5
            )
        } as DisposableEffectScope.() -> DisposableEffectResult
    )
    // True when any of four conditions holds: the download sheet is open, the screen is not
    // resumed, split layout is active, or an external open is pending. For example, an open
    // download sheet alone makes it true.
    val pipBlockedState = rememberUpdatedState(
        downloadSheetVisible.value || !isResumed.value || splitLayoutActive.value || externalOpenPending.value
    )
    // Re-registers only when autoPip or the activity changes. Boost, block and seek conditions
    // reach the observers through their updated-state holders instead.
    DisposableEffect(
        settingsState.value.autoPip, activity,
        effect = remember(settingsState, activity, context, speedBoostActiveState, pipBlockedState, seekInProgressState) {
            PipObservers(
                activity, isTablet, settingsState, context, speedBoostActiveState, pipBlockedState,
                seekInProgressState, 1
            )
        } as DisposableEffectScope.() -> DisposableEffectResult
    )
    val sleepTimerMs = remember { mutableLongStateOf(0L) }
    val sleepTimerActive = remember { mutableStateOf(false) }
    val autoNextTriggered = remember { mutableStateOf(false) }
    val pipRequested = remember { mutableStateOf(false) }
    val isCasting = remember { mutableStateOf(false) }
    val castConnecting = remember { mutableStateOf(false) }
    val castError = remember { mutableStateOf(false) }
    val castDeviceLost = remember { mutableStateOf(false) }
    val roomState = WatchPartyRepository.room.collectAsStateWithLifecycle()
    // Keyed on keepScreenOn, PiP request, casting and whether a watch-party room exists, so a
    // change in any of them disposes and re-applies the screen observers.
    DisposableEffect(
        settingsState.value.keepScreenOn, pipRequested.value, isCasting.value, roomState.value != null,
        effect = remember(activity, settingsState, roomState) {
            ScreenObservers(10, settingsState, roomState, activity, pipRequested, isCasting)
        } as DisposableEffectScope.() -> DisposableEffectResult
    )
    // Restarts only when activeEngine changes. It receives the casting and error flags and
    // engineSwitching, which PlayerListenersEffect also receives.
    LaunchedEffect(
        activeEngine,
        block = remember(playerViewModel, activeEngine, context) {
            EngineStartEffect(
                playerViewModel, activeEngine, context, autoPlay, isCasting, castDeviceLost, castConnecting,
                castError, playbackError, engineSwitching, null
            )
        } as suspend CoroutineScope.() -> Unit
    )
    // Keyed on playUrl, so it runs again each time the view model publishes a new playback URL and
    // reads the rest of the state through uiState.
    LaunchedEffect(
        uiState.value.playUrl,
        block = remember(uiState, playerViewModel) {
            PlayUrlEffect(playerViewModel, uiState, null)
        } as suspend CoroutineScope.() -> Unit
    )
    // Keyed on pendingSeekMs, so it relaunches each time the view model sets a new pending seek,
    // including a change back to null.
    LaunchedEffect(
        uiState.value.pendingSeekMs,
        block = remember(uiState, playerViewModel, context, onShare) {
            PendingSeekEffect(playerViewModel, context, uiState, onShare, null)
        } as suspend CoroutineScope.() -> Unit
    )
    val pipModeState = pictureInPictureModeFlow().collectAsStateWithLifecycle()
    LaunchedEffect(
        isCasting.value, activeEngine,
        block = remember(activeEngine, bandwidthMeter, player) {
            BandwidthEffect(controlsState, activeEngine, bandwidthMeter, isCasting, player, null)
        } as suspend CoroutineScope.() -> Unit
    )
    // playbackStalled and stallNotified each drive their own effect, keyed on the flag, so every
    // flip of either flag starts a new run.
    val playbackStalled = remember { mutableStateOf(false) }
    val stallStartMs = remember { mutableLongStateOf(0L) }
    LaunchedEffect(
        playbackStalled.value,
        block = remember { StallEffect(playbackStalled, null) } as suspend CoroutineScope.() -> Unit
    )
    val stallNotified = remember { mutableStateOf(false) }
    LaunchedEffect(
        stallNotified.value,
        block = remember { StallNoticeEffect(stallNotified, null) } as suspend CoroutineScope.() -> Unit
    )
    // Rebuilt with a new player or engine. The same object is shared with attachPlayerListeners,
    // LineRefreshEffect and screenState, so all three act on one instance per player.
    val onPlaybackStateChanged = remember(player, activeEngine) {
        PlayerObservers(controlsState, stallStartMs, playbackStalled, player, 14)
    }
    val checkStall = remember(player, activeEngine) {
        StallCheckAction(controlsState, player, playbackStalled, stallNotified, 13)
    }
    // attachPlayerListeners is the effect object itself. Its DisposableEffect is keyed on
    // activity, player and onPlaybackStateChanged, so a rebuilt stall check without those changing
    // is picked up only through the rebuilt object.
    val attachPlayerListeners = remember(activity, player, checkStall, onPlaybackStateChanged) {
        PlayerObservers(activity, player, checkStall, onPlaybackStateChanged)
    }
    DisposableEffect(
        activity, player, onPlaybackStateChanged,
        effect = attachPlayerListeners as DisposableEffectScope.() -> DisposableEffectResult
    )
    // Speed and aspect ratio are held with rememberSaveable, so they persist across recreation.
    // Their float and int values are read below and passed into screenState.
    val playbackSpeed = rememberSaveable(init = PlayerStateInit(12) as () -> MutableFloatState)
    val aspectRatioMode = rememberSaveable(init = PlayerStateInit(13) as () -> MutableIntState)
    val playerView = remember { mutableStateOf<View?>(null) }
    // Restarts whenever PiP mode, the player, a PiP request, the showPipActions setting or the
    // attached player view changes, so the PiP parameters are rebuilt from the current set.
    LaunchedEffect(
        pipModeState.value, player, pipRequested.value, settingsState.value.showPipActions, playerView.value,
        block = remember(activity, player, settingsState, pipModeState) {
            PipParamsEffect(activity, player, settingsState, pipModeState, playerView, null)
        } as suspend CoroutineScope.() -> Unit
    )
    DisposableEffect(
        activity,
        effect = remember(activity) {
            ActivityEffects(activity, 17)
        } as DisposableEffectScope.() -> DisposableEffectResult
    )
    val toastMessage = remember { mutableStateOf("") }
    val savedOrientation = rememberSaveable(init = PlayerStateInit(14) as () -> MutableState<Any?>)
    val gestureVolumeLevel = remember { mutableIntStateOf(0) }
    val gestureBrightnessLevel = remember { mutableIntStateOf(0) }
    val restoredPosition = rememberSaveable(init = PlayerStateInit(15) as () -> MutableState<Any?>)
    // The three format strings are resolved during composition and bundled into gestureFormats,
    // which is rebuilt only when one of them changes.
    val volumeFormat = stringResource(R.string.player_gesture_volume_format)
    val brightnessFormat = stringResource(R.string.player_gesture_brightness_format)
    val seekFormat = stringResource(R.string.player_gesture_seek_format)
    val appliedEngine = remember { mutableStateOf(settingsState.value.engine) }
    // Keyed on the current line and engine. It receives the flags it may reset, such as
    // autoNextTriggered, stallNotified, seekInProgress and the casting states, together with
    // appliedEngine, which starts at the engine read on first composition.
    LaunchedEffect(
        uiState.value.currentLine, activeEngine,
        block = remember(settingsState, uiState, playerViewModel, player, playbackSpeed) {
            LineLoadEffect(
                playerViewModel, player, controlsState, settingsState, appliedEngine, uiState, isCasting,
                castConnecting, controlsVisible, controlsInteraction, seekInProgress, gestureHintVisible,
                castError, playbackSpeed, autoNextTriggered, stallNotified, null
            )
        } as suspend CoroutineScope.() -> Unit
    )
    val selectedLineState = playerViewModel.selectedLine.collectAsStateWithLifecycle()
    LaunchedEffect(
        selectedLineState.value, player,
        block = remember(selectedLineState, player) {
            LineSelectionEffect(selectedLineState, player, null)
        } as suspend CoroutineScope.() -> Unit
    )
    val pendingLineSwitch = remember { mutableStateOf<Any?>(null) }
    // switchLine is shared by the source sheet content and screenState. It is rebuilt when
    // uiState, the view model, the player or settings change, and it holds the same flags
    // EpisodeStateEffect and LineErrorEffect receive.
    val switchLine = remember(uiState, playerViewModel, player, settingsState) {
        SwitchLineAction(
            player, sourceSheetVisible, sourcePickerExpanded, pendingLineSwitch, playerViewModel, isCasting,
            castConnecting, uiState, engineFallback, settingsState, playbackError, controlsVisible,
            controlsInteraction
        )
    }
    // Keyed on nine values, so a change to the lines, current line, episode, engine, casting
    // connection, split layout, external open or pending seek relaunches it.
    LaunchedEffect(
        uiState.value.lines, castConnecting.value, uiState.value.currentLine, uiState.value.episodeIndex,
        activeEngine, uiState.value.episodeName, splitLayoutActive.value, externalOpenPending.value,
        uiState.value.pendingSeekMs,
        block = remember(uiState, playerViewModel, player, settingsState, context) {
            EpisodeStateEffect(
                context, playerViewModel, castConnecting, uiState, splitLayoutActive, externalOpenPending,
                castError, player, isCasting, pendingLineSwitch, engineFallback, settingsState, playbackError,
                controlsVisible, controlsInteraction, null
            )
        } as suspend CoroutineScope.() -> Unit
    )
    // The effect restarts only on a new player or view model. Changes to the other remember keys,
    // such as isLandscape or savedOrientation, rebuild the block, which runs at the next restart.
    DisposableEffect(
        player, playerViewModel,
        effect = remember(
            player, scope, playerViewModel, restoredPosition, isLandscape, activity, savedOrientation, context,
            uiState, settingsState
        ) {
            PlayerListenersEffect(
                scope, controlsState, playerViewModel, player, activity, context, gestureVolumeLevel,
                gestureBrightnessLevel, controlsInteraction, stallStartMs, toastMessage, pipRequested, isCasting,
                playbackStalled, gestureHintVisible, castError, restoredPosition, splitLayoutActive,
                externalOpenPending, savedOrientation, sleepTimerActive, pendingLineSwitch, castConnecting,
                engineFallback, playbackError, controlsVisible, stallNotified, seekInProgress, engineSwitching,
                uiState, settingsState, isTablet, isLandscape
            )
        } as DisposableEffectScope.() -> DisposableEffectResult
    )
    // Keyed on the two gesture levels plus split layout and external open, so each volume or
    // brightness step relaunches it.
    LaunchedEffect(
        gestureVolumeLevel.intValue, gestureBrightnessLevel.intValue, splitLayoutActive.value,
        externalOpenPending.value,
        block = remember(savedOrientation, activity, context) {
            GestureLevelEffect(
                activity, isTablet, savedOrientation, splitLayoutActive, externalOpenPending, gestureVolumeLevel,
                gestureBrightnessLevel, context, null
            )
        } as suspend CoroutineScope.() -> Unit
    )
    LaunchedEffect(
        player,
        block = remember(player, activeEngine) {
            PlayerReadyEffect(controlsState, controlsVisible, player, activeEngine, playbackStalled, stallNotified, null)
        } as suspend CoroutineScope.() -> Unit
    )
    val episodeSwitching = remember { mutableStateOf(false) }
    LaunchedEffect(
        uiState.value.episodeIndex,
        block = remember {
            EpisodeSwitchEffect(controlsState, episodeSwitching, playbackStalled, null)
        } as suspend CoroutineScope.() -> Unit
    )
    LaunchedEffect(
        player,
        block = remember(activity, playerViewModel, context, player) {
            PlayerActivityEffect(activity, playerViewModel, context, player, isResumed, episodeSwitching, null)
        } as suspend CoroutineScope.() -> Unit
    )
    LaunchedEffect(
        player, playerViewModel,
        block = remember(player, playerViewModel, context) {
            PlayerBindingEffect(player, playerViewModel, context, null)
        } as suspend CoroutineScope.() -> Unit
    )
    // The counter starts at 3 and is shared by RetryBudgetEffect, which restarts per episode, and
    // LineErrorEffect, which restarts per player and line id.
    val retryBudget = remember { mutableStateOf(3) }
    LaunchedEffect(
        uiState.value.episodeIndex,
        block = remember { RetryBudgetEffect(retryBudget, null) } as suspend CoroutineScope.() -> Unit
    )
    val currentLineId = uiState.value.currentLine?.id
    LaunchedEffect(
        player, currentLineId,
        block = remember(uiState, player, playerViewModel, settingsState, context) {
            LineErrorEffect(
                player, context, uiState, retryBudget, playerViewModel, isCasting, pendingLineSwitch,
                castConnecting, engineFallback, settingsState, playbackError, controlsVisible, controlsInteraction,
                null
            )
        } as suspend CoroutineScope.() -> Unit
    )
    LaunchedEffect(
        controlsInteraction.intValue,
        block = remember { ControlsInteractionEffect(controlsVisible, null) } as suspend CoroutineScope.() -> Unit
    )
    // A missing current line gives an empty name. With no sync session, inSession is false and
    // sessionId is empty, and the three sync effects below relaunch when line, session presence or
    // id changes.
    val lineName = uiState.value.currentLine?.displayName ?: ""
    val syncSessionState = SyncService.session.collectAsStateWithLifecycle()
    val syncSession = syncSessionState.value
    val inSession = syncSession != null
    val sessionId = syncSession?.sessionId ?: ""
    val syncKey = remember { mutableStateOf("") }
    LaunchedEffect(
        lineName, inSession, player,
        block = remember(inSession, lineName, player, playerViewModel, subtitle) {
            SyncJoinEffect(inSession, lineName, playerViewModel, subtitle, syncKey, pendingLineSwitch, player, null)
        } as suspend CoroutineScope.() -> Unit
    )
    LaunchedEffect(
        inSession, lifecycleOwner,
        block = remember(inSession, lifecycleOwner) {
            SyncLifecycleEffect(inSession, lifecycleOwner, null)
        } as suspend CoroutineScope.() -> Unit
    )
    LaunchedEffect(
        lineName, inSession, sessionId,
        block = remember(inSession, lineName, playerViewModel, context) {
            SyncPositionEffect(inSession, lineName, playerViewModel, context, null)
        } as suspend CoroutineScope.() -> Unit
    )
    LaunchedEffect(
        lineName, inSession, sessionId,
        block = remember(inSession, lineName, playerViewModel, context) {
            SyncPlaybackEffect(inSession, lineName, playerViewModel, context, null)
        } as suspend CoroutineScope.() -> Unit
    )
    val syncStateState = SyncService.state.collectAsStateWithLifecycle()
    val syncNotice = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(
        syncStateState.value,
        block = remember(syncStateState, context) {
            SyncStateEffect(context, syncNotice, syncStateState, null)
        } as suspend CoroutineScope.() -> Unit
    )
    LaunchedEffect(
        sleepTimerMs.longValue, player,
        block = remember(player) { SleepTimerEffect(sleepTimerMs, player, null) } as suspend CoroutineScope.() -> Unit
    )
    LaunchedEffect(
        uiState.value.episodeIndex,
        block = remember { AutoNextResetEffect(autoNextTriggered, null) } as suspend CoroutineScope.() -> Unit
    )
    // AutoNextResetEffect restarts on each new episode index. AutoNextEffect and LineRefreshEffect
    // also restart on a new line or player and share autoNextTriggered and onPlaybackStateChanged
    // with the effects above.
    LaunchedEffect(
        uiState.value.episodeIndex, uiState.value.currentLine, player,
        block = remember(uiState, playerViewModel, context, player) {
            AutoNextEffect(playerViewModel, context, player, uiState, autoNextTriggered, null)
        } as suspend CoroutineScope.() -> Unit
    )
    LaunchedEffect(
        uiState.value.episodeIndex, uiState.value.currentLine, player,
        block = remember(uiState, player, playerViewModel, onPlaybackStateChanged) {
            LineRefreshEffect(player, playerViewModel, controlsState, onPlaybackStateChanged, uiState, null)
        } as suspend CoroutineScope.() -> Unit
    )
    LaunchedEffect(
        controlsVisible.value,
        block = remember {
            ControlsOverlayEffect(controlsVisible, overlayKind, null)
        } as suspend CoroutineScope.() -> Unit
    )
    LaunchedEffect(
        controlsState.isShowing,
        block = remember { ControlsVisibilityEffect(controlsState, null) } as suspend CoroutineScope.() -> Unit
    )
    LaunchedEffect(
        controlsState.event.value,
        block = remember { ControlsEventEffect(controlsState, null) } as suspend CoroutineScope.() -> Unit
    )
    val quickMenuVisible = remember { mutableStateOf(false) }
    val quickMenuPinned = remember { mutableStateOf(false) }
    // BackHandler is always enabled, so every back press goes through this handler while the
    // screen is composed. onBack is reached only through it, after it has been given every sheet,
    // lock and overlay flag.
    val backPressHandler = remember(context, isFullscreen, fullscreenRequested, activity, onBack) {
        BackPressHandler(
            context, isFullscreen, isTablet, activity, onBack, speedBoostActive, menuSheetVisible,
            optionsSheetVisible, sourceSheetVisible, sourcePickerExpanded, episodeSheetVisible,
            downloadSheetVisible, offlineSheetVisible, quickMenuVisible, quickMenuPinned, screenLocked,
            overlayKind, fullscreenRequested, exitConfirmVisible
        )
    }
    BackHandler(true, backPressHandler as () -> Unit)

    val gestureFormats = remember(volumeFormat, brightnessFormat, seekFormat) {
        GestureFormats(volumeFormat, brightnessFormat, seekFormat)
    }
    val speedBoostUpdated = rememberUpdatedState(speedBoostActive.value)
    // The readers are given the updated-state holders rather than their values. Each is remembered
    // once and can still read the current boost flag and player.
    val readSpeedBoost = remember { StateReaders(speedBoostUpdated, 18) }
    val playerState = rememberUpdatedState(player)
    val currentPlayerReader = remember { StateReaders(playerState, 19) }
    val playbackPositionReader = remember { StateReaders(playerState, 20) }
    val searchSettingsState = SubtitleSearchConfig.configFlow()
        .collectAsStateWithLifecycle(initialValue = SubtitleSearchConfig.currentConfig())
    val hapticsState = HapticsPreference.flow()
        .collectAsStateWithLifecycle(initialValue = HapticsPreference.current())
    val skipIntroState = SkipIntroPreference.flow()
        .collectAsStateWithLifecycle(initialValue = SkipIntroPreference.current())
    val accountState = SubtitleAccountStore.flow()
        .collectAsStateWithLifecycle(initialValue = SubtitleAccountStore.current())

    val itemName = uiState.value.item?.name
    val itemAlias = uiState.value.item?.alias
    // Uses the item name unless it is null or blank, otherwise the subtitle argument, together
    // with the alias. For example, a blank name with subtitle "Show" queries on "Show".
    val subtitleQuery = remember(itemName, itemAlias, subtitle) {
        val item = uiState.value.item
        SubtitleApi.buildQuery(item?.name?.takeUnless { it.isBlank() } ?: subtitle, item?.alias)
    }
    // The episode index as text, for example 0 becomes "0". It keys the result and searching
    // states, so moving to another episode starts them fresh.
    val episodeKey = uiState.value.episodeIndex.toString()
    // The primary search needs all of these: not local playback, search enabled, a non-blank
    // primary key or account key, and a non-blank query. The secondary search needs a non-empty
    // trimmed name and at least one of its four credentials.
    val primarySearchAvailable = !uiState.value.isLocalPlayback && searchSettingsState.value.enabled &&
        (!searchSettingsState.value.primaryApiKey.isBlank() || !accountState.value.apiKey.isBlank()) &&
        !subtitleQuery.isBlank()
    val trimmedName = remember(itemName, subtitle) {
        (uiState.value.item?.name?.takeUnless { it.isBlank() } ?: subtitle).trim()
    }
    val secondarySearchAvailable = !uiState.value.isLocalPlayback && trimmedName.length > 0 &&
        searchSettingsState.value.enabled &&
        (!searchSettingsState.value.secondaryApiKey.isBlank() ||
            !searchSettingsState.value.secondaryApiSecret.isBlank() ||
            !searchSettingsState.value.secondaryUserName.isBlank() ||
            !searchSettingsState.value.secondaryPassword.isBlank())
    val subtitleSearchAvailable = primarySearchAvailable || secondarySearchAvailable
    // Keyed on query and episode, so a change to either replaces the holder with a new empty list,
    // and the searching flags below are likewise recreated as false.
    val primaryResults = remember(subtitleQuery, episodeKey) { mutableStateOf<List<Any?>>(emptyList()) }
    val secondaryResults = remember(trimmedName, episodeKey) { mutableStateOf<List<Any?>>(emptyList()) }
    val subtitlePanelVisible = rememberSaveable(init = PlayerStateInit(10) as () -> MutableState<Boolean>)
    val selectedSubtitleIds = remember { mutableStateOf<Set<Any?>>(emptySet()) }
    val primarySearching = remember(subtitleQuery, episodeKey) { mutableStateOf(false) }
    val secondarySearching = remember(trimmedName, episodeKey) { mutableStateOf(false) }
    // The primary and secondary searches relaunch only when their availability, query or name, or
    // episode changes. SubtitleResetEffect is keyed on the raw subtitle and index arguments
    // instead.
    LaunchedEffect(
        primarySearchAvailable, subtitleQuery, episodeKey,
        block = remember(primarySearchAvailable, uiState, primarySearching, primaryResults, subtitleQuery, episodeKey) {
            PrimarySubtitleSearchEffect(
                primarySearchAvailable, subtitleQuery, episodeKey, uiState, primarySearching, primaryResults, null
            )
        } as suspend CoroutineScope.() -> Unit
    )
    LaunchedEffect(
        secondarySearchAvailable, trimmedName, episodeKey,
        block = remember(secondarySearchAvailable, uiState, secondarySearching, secondaryResults, trimmedName) {
            SecondarySubtitleSearchEffect(
                secondarySearchAvailable, trimmedName, uiState, secondarySearching, secondaryResults, null
            )
        } as suspend CoroutineScope.() -> Unit
    )
    LaunchedEffect(
        secondarySearchAvailable, subtitle, index,
        block = remember(secondarySearchAvailable, subtitle, index) {
            SubtitleResetEffect(secondarySearchAvailable, subtitle, index, null)
        } as suspend CoroutineScope.() -> Unit
    )
    // If the secondary list is empty, the primary list is used as is, and likewise the reverse.
    // Otherwise the two are concatenated with primary results first, so two primary and one
    // secondary give three entries.
    val combinedResults = remember(primaryResults.value, secondaryResults.value) {
        if (secondaryResults.value.isEmpty()) {
            primaryResults.value
        } else if (primaryResults.value.isEmpty()) {
            secondaryResults.value
        } else {
            primaryResults.value + secondaryResults.value
        }
    }
    val isSearchingSubtitles = primarySearching.value || secondarySearching.value
    val subtitleStyleState = SubtitleStyleStore.styleFlow().collectAsStateWithLifecycle()
    val searchSubtitles = remember(scope, subtitleQuery, episodeKey, primaryResults, context) {
        SubtitleSearchAction(
            currentPlayerReader, scope, subtitleQuery, episodeKey, context, primaryResults, selectedSubtitleIds
        )
    }

    val currentUiState = uiState.value
    val message = toastMessage.value
    val currentPlayerView = playerView.value
    val aspectRatio = aspectRatioMode.intValue
    val speed = playbackSpeed.floatValue
    // Sources come from the current line, or an empty list without one. The source name is that of
    // the first source whose lineId equals the line's id, or empty when none matches.
    val lineSources = uiState.value.currentLine?.sources ?: emptyList()
    val selectedLine = uiState.value.currentLine
    val selectedSourceName = selectedLine?.sources?.firstOrNull { it.lineId == selectedLine.id }?.name ?: ""
    val areControlsVisible = controlsVisible.value
    val interactionCount = controlsInteraction.intValue
    val currentOverlay = overlayKind.value
    val isMenuSheetVisible = menuSheetVisible.value
    val isDownloadSheetVisible = downloadSheetVisible.value
    val isSourceSheetVisible = sourceSheetVisible.value
    val isSourcePickerExpanded = sourcePickerExpanded.value
    // Both skip-intro and haptics are forced off for local playback regardless of the stored
    // preference.
    val skipIntroEnabled = skipIntroState.value && !uiState.value.isLocalPlayback
    val isScreenLocked = screenLocked.value
    val primaryTrack = primaryTrackIndex.intValue
    val secondaryTrack = secondaryTrackIndex.intValue
    val isOptionsSheetVisible = optionsSheetVisible.value
    val isEpisodeSheetVisible = episodeSheetVisible.value
    val isSpeedBoostActive = speedBoostActive.value
    val isSpeedBoostHintVisible = speedBoostHintVisible.value
    val sleepTimer = sleepTimerMs.longValue
    val isSleepTimerActive = sleepTimerActive.value
    val isDanmakuSettingsVisible = danmakuSettingsVisible.value
    val isGestureHintVisible = gestureHintVisible.value
    val isPipRequested = pipRequested.value
    val casting = isCasting.value
    val deviceLost = castDeviceLost.value
    val connecting = castConnecting.value
    val stalled = playbackStalled.value
    val autoLoadSubtitles = searchSettingsState.value.autoLoad
    val isSubtitlePanelVisible = subtitlePanelVisible.value
    val isQuickMenuVisible = quickMenuVisible.value
    val isQuickMenuPinned = quickMenuPinned.value
    val subtitleStyleEnabled = subtitleStyleState.value.enabled
    // Joins query and episode with "#"; for example, query "abc" on episode 3 gives "abc#3".
    val subtitleSearchKey = "$subtitleQuery#$episodeKey"
    val subtitleIds = selectedSubtitleIds.value
    val playerHaptics = remember { PlayerHaptics() }
    val hapticsEnabled = hapticsState.value && !uiState.value.isLocalPlayback
    val panelScrollIndex = remember { mutableIntStateOf(0) }
    val onPlayerViewChanged = remember { StateSetters(playerView, 16) }
    val onAspectRatioChange = remember(aspectRatioMode) { IntStateSetters(aspectRatioMode, 7) }
    val onSpeedChange = remember(playbackSpeed, player) { PlayerCallbacks(17, player, playbackSpeed) }
    val onPlayerCommand = remember(player, playerViewModel) { PlayerCallbacks(18, playerViewModel, player) }
    val showControls = remember { ShowControlsAction(controlsVisible, controlsInteraction) }
    val hideControls = remember { DismissHintActions(controlsVisible, controlsInteraction, 0) }
    val onOverlayChange = remember { StateSetters(overlayKind, 17) }
    val bumpOverlay = remember { OverlayActions(overlayToken, 3) }
    val onMenuSheetChange = remember { StateSetters(menuSheetVisible, 18) }
    val onDownloadSheetChange = remember { StateSetters(downloadSheetVisible, 19) }
    val showOfflineSheet = remember { DismissActions(offlineSheetVisible, 14) }
    val onSourceSheetChange = remember { SourceToggle(sourceSheetVisible, sourcePickerExpanded, 17) }
    val toggleSourcePicker = remember { SheetToggleActions(sourcePickerExpanded, sourceSheetVisible, 9) }
    val onScreenLockChange = remember { StateSetters(screenLocked, 20) }
    val onShareRequest = remember(onShare) { ActivityEffects(onShare, 16) }
    val toggleDecoder = remember(hardwareDecoding, context, player) {
        DecoderActions(hardwareDecoding, context, player, primaryTrackIndex, 5)
    }
    val swapTracks = remember { ControlActions(18, primaryTrackIndex, secondaryTrackIndex) }
    val showEngineInfo = remember(activeEngine) { ControlActions(19, activeEngine, engineInfoVisible) }
    val onOptionsSheetChange = remember { StateSetters(optionsSheetVisible, 21) }
    val onEpisodeSheetChange = remember { StateSetters(episodeSheetVisible, 22) }
    // Episode selection and fullscreen requests are handed pendingSwitchAction. The confirm dialog
    // further down appears whenever that state holds a function.
    val selectEpisode = remember(onSelect) { EpisodeSelectHandler(2, onSelect, pendingSwitchAction) }
    val requestFullscreen = remember(onFullscreen) { PlayerSheetActions(13, onFullscreen, pendingSwitchAction) }
    val onSpeedBoostChange = remember { StateSetters(speedBoostActive, 23) }
    val hideSpeedBoostHint = remember { DismissHintActions(speedBoostHintVisible, speedBoostTick, 1) }
    val onSleepTimerSet = remember { SleepTimerActions(sleepTimerMs, sleepTimerActive) }
    val onSleepTimerToggle = remember { SleepTimerActions(sleepTimerActive, sleepTimerMs) }
    val enterPip = remember(activity, player) { PipEnterAction(activity, player) }
    val onDanmakuSettingsChange = remember { StateSetters(danmakuSettingsVisible, 24) }
    val onGestureHintChange = remember { StateSetters(gestureHintVisible, 25) }
    val onControlsSeek = remember { ControlsActions(controlsState, 0) }
    val onControlsVolume = remember { ControlsActions(controlsState, 1) }
    val onControlsBrightness = remember { ControlsActions(controlsState, 2) }
    val onControlsTap = remember { ControlsActions(controlsState, 3) }
    val onControlsDoubleTap = remember { ControlsActions(controlsState, 4) }
    val onControlsLongPress = remember { ControlsActions(controlsState, 5) }
    val onControlsDrag = remember { ControlsGestureHandler(controlsState, 17) }
    val onMenuAction = remember(playerViewModel) { ViewModelActions(playerViewModel, menuSheetVisible, 1) }
    val onViewModelEvent = remember(playerViewModel) { ViewModelCallbacks(playerViewModel, 1) }
    // The fullscreen toggle, back action and report action all receive fullscreenRequested and
    // isTablet. On tablets that flag decides fullscreen; on phones orientation decides it.
    val toggleFullscreen = remember(fullscreenRequested, activity, isLandscape, context) {
        ToggleFullscreenAction(isTablet, activity, isLandscape, fullscreenRequested, context)
    }
    val handleBack = remember(isFullscreen, fullscreenRequested, activity, onBack) {
        BackAction(isFullscreen, isTablet, activity, onBack, fullscreenRequested, exitConfirmVisible)
    }
    val toggleSubtitlePanel = remember(subtitlePanelVisible, context) {
        SubtitlePanelActions(context, subtitlePanelVisible, 5)
    }
    val openQuickMenu = remember {
        QuickMenuActions(menuSheetVisible, overlayKind, quickMenuPinned, quickMenuVisible, 0)
    }
    val openQuickMenuPinned = remember {
        QuickMenuActions(menuSheetVisible, overlayKind, quickMenuVisible, quickMenuPinned, 1)
    }
    val onQuickMenuChange = remember { StateSetters(quickMenuVisible, 26) }
    val onQuickMenuPinnedChange = remember { StateSetters(quickMenuPinned, 27) }
    val runSubtitleSearch = remember(searchSubtitles) { SearchInvoker(4, searchSubtitles) }
    val reportIssue = remember(isFullscreen, fullscreenRequested, activity, context, onReport) {
        ReportAction(isFullscreen, isTablet, activity, context, onReport, quickMenuVisible, fullscreenRequested)
    }
    // Bundles the current values and callbacks into one object for the layouts, PlayerSideEffects
    // and the options sheet. It is built anew on each recomposition of this screen.
    val screenState = PlayerScreenState(
        currentUiState, message, player, activeEngine, currentPlayerView, onPlayerViewChanged, aspectRatio,
        onAspectRatioChange, speed, onSpeedChange, lineSources, selectedSourceName, onPlayerCommand,
        areControlsVisible, interactionCount, showControls, hideControls, currentOverlay, onOverlayChange,
        bumpOverlay, isMenuSheetVisible, onMenuSheetChange, isDownloadSheetVisible, onDownloadSheetChange,
        showOfflineSheet, isSourceSheetVisible, onSourceSheetChange, switchLine, toggleSourcePicker,
        isSourcePickerExpanded, skipIntroEnabled, isScreenLocked, onScreenLockChange, onShareRequest,
        hardwareDecoding, toggleDecoder, primaryTrack, secondaryTrack, swapTracks, showEngineInfo,
        isOptionsSheetVisible, onOptionsSheetChange, isEpisodeSheetVisible, onEpisodeSheetChange, selectEpisode,
        requestFullscreen, isSpeedBoostActive, onSpeedBoostChange, readSpeedBoost, isSpeedBoostHintVisible,
        hideSpeedBoostHint, sleepTimer, onSleepTimerSet, isSleepTimerActive, onSleepTimerToggle, enterPip,
        isDanmakuSettingsVisible, onDanmakuSettingsChange, isGestureHintVisible, onGestureHintChange,
        isPipRequested, casting, deviceLost, connecting, stalled, onPlaybackStateChanged, checkStall,
        controlsState, onControlsSeek, onControlsVolume, onControlsBrightness, onControlsTap, onControlsDoubleTap,
        onControlsLongPress, onControlsDrag, playerViewModel, onMenuAction, onViewModelEvent, toggleFullscreen,
        handleBack, gestureFormats, subtitle, subtitleSearchAvailable, autoLoadSubtitles, isSubtitlePanelVisible,
        toggleSubtitlePanel, openQuickMenu, openQuickMenuPinned, isQuickMenuVisible, onQuickMenuChange,
        isQuickMenuPinned, onQuickMenuPinnedChange, subtitleStyleEnabled, runSubtitleSearch, reportIssue,
        onReport, onQuality, combinedResults, isSearchingSubtitles, subtitleSearchKey, currentPlayerReader,
        playbackPositionReader, subtitleIds, playerHaptics, hapticsEnabled, panelScrollIndex
    )
    // The banner shows only in split layout when not fullscreen, not in PiP and not on a landscape
    // tablet. Its value is passed through an updated-state reader for PlayerSideEffects.
    val showBannerAd = splitLayoutActive.value && !isFullscreen && !pipModeState.value && !isTabletLandscape
    val showBannerAdState = rememberUpdatedState(showBannerAd)
    val readShowBannerAd = remember(showBannerAdState) { StateReaders(showBannerAdState, 21) }
    PlayerSideEffects(screenState, title, readShowBannerAd, isFullscreen)
    // movableContentOf, remembered once, lets the same surface move between the PiP, fullscreen
    // and portrait layouts while keeping its composition state instead of being rebuilt.
    val playerSurface = remember { movableContentOf(PlayerScreenLambdas.playerSurface()) }
    // PiP takes precedence. A screen in PiP uses the PiP layout even when fullscreen is also true.
    if (pipModeState.value) {
        PipPlayerLayout(screenState, playerSurface)
    } else if (isFullscreen) {
        FullscreenPlayerLayout(screenState, playerSurface)
    } else {
        PortraitPlayerLayout(screenState, playerSurface)
    }
    // On phones, isTablet is false, so the first argument equals isFullscreen. On a landscape
    // tablet it inverts: requested fullscreen gives false, and not requested gives true.
    ApplySystemBars(isFullscreen xor (isTablet && isLandscape), !screenState.hideSystemBars)

    // The same condition as showBannerAd, evaluated again after the layouts. It keys the banner
    // effect and gates the banner composable.
    val bannerAdVisible = splitLayoutActive.value && !isFullscreen && !pipModeState.value && !isTabletLandscape
    val bannerAdShown = remember { mutableStateOf(false) }
    LaunchedEffect(
        bannerAdVisible, enabled, player,
        block = remember(enabled, bannerAdVisible, player) {
            BannerAdEffect(enabled, bannerAdVisible, bannerAdShown, player, null)
        } as suspend CoroutineScope.() -> Unit
    )
    if (bannerAdVisible) {
        val bannerConfig = AdConfigStore.bannerConfig()
        val closeBanner = remember { DismissActions(splitLayoutActive, 15) }
        BannerAd(closeBanner, bannerConfig.adUnitId, bannerConfig.placement, bannerConfig.size)
    }

    // Shown only outside fullscreen. skipPartiallyExpanded opens the sheet fully, and the same
    // setting is used for the other sheets below.
    if (menuSheetVisible.value && !isFullscreen) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val dismissMenu = remember { DismissActions(menuSheetVisible, 16) }
        ModalBottomSheet(
            onDismissRequest = dismissMenu as () -> Unit,
            sheetState = sheetState,
            containerColor = playerSheetColor(),
            dragHandle = PlayerScreenLambdas.menuSheetHandle(),
            content = SheetContents(
                playerViewModel, uiState, danmakuSettingsVisible, menuSheetVisible, 4
            ) as @Composable ColumnScope.() -> Unit,
        )
    }

    val subtitleSheetShown = remember { mutableStateOf(false) }
    // Restarts each time the quick menu opens or closes and reads the player through the
    // updated-state holder.
    LaunchedEffect(
        quickMenuVisible.value,
        block = remember(inSession, playerState) {
            SubtitleSheetEffect(inSession, quickMenuVisible, playerState, subtitleSheetShown, null)
        } as suspend CoroutineScope.() -> Unit
    )
    if (quickMenuVisible.value && !isFullscreen) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val dismissQuickMenu = remember { DismissActions(quickMenuVisible, 17) }
        ModalBottomSheet(
            onDismissRequest = dismissQuickMenu as () -> Unit,
            sheetState = sheetState,
            containerColor = playerSheetColor(),
            dragHandle = PlayerScreenLambdas.subtitleSheetHandle(),
            content = SubtitleSheetContents(
                currentPlayerReader, searchSubtitles, context, onReport, quickMenuVisible, subtitleStyleState,
                searchSettingsState, 5
            ) as @Composable ColumnScope.() -> Unit,
        )
    }

    // Called on every composition, not inside a condition, so the permission request stays
    // remembered for the download sheet content that receives it.
    val requestPermission = rememberDownloadPermissionRequest()
    val episodesToDownload = pendingDownloadEpisodes.value
    // A non-null pending list opens the quota dialog. The shortfall count equals the list size.
    // Free and bonus quota are summed and floored at zero, so a sum of -2 shows 0.
    if (episodesToDownload != null) {
        val count = episodesToDownload.size
        val quota = DownloadQuotaStore.quota
        val remaining = (quota.value.freeRemaining + quota.value.bonusRemaining).coerceAtLeast(0)
        val adConfigState = AdConfigStore.configFlow
            .collectAsStateWithLifecycle(initialValue = AdConfigStore.currentConfig())
        val rewardBonus = adConfigState.value.rewards.downloadBonus
        // Interpolates the episode count, the remaining quota and the reward bonus from the ad
        // config into the dialog text.
        val quotaMessage =
            "\u672c\u6b21\u9700\u8981 $count \u6b21\uff081 \u96c6 = 1 \u6b21\uff09\uff0c\u5f53\u524d\u5269\u4f59 $remaining \u6b21\u3002\n\u770b\u4e00\u6761\u5e7f\u544a +$rewardBonus \u6b21\uff0c\u53ef\u53e0\u52a0\u3002"
        // While an ad is loading the confirm button shows a different label, chosen only by
        // adLoading.
        val confirmText = if (adLoading.value) "\u52a0\u8f7d\u4e2d\u2026" else "\u770b\u5e7f\u544a +$rewardBonus"
        // Rebuilt for each new pending list. It receives the list, adLoading, the pending holder
        // and the download sheet flag, so it can act on all of them after the ad.
        val watchAdForQuota = remember(context, scope, episodesToDownload) {
            DownloadQuotaAction(
                episodesToDownload, adLoading, context, scope, pendingDownloadEpisodes, downloadSheetVisible
            )
        }
        val dismissQuota = remember { SheetToggleActions(adLoading, pendingDownloadEpisodes, 10) }
        ConfirmDialog(
            "\u4e0b\u8f7d\u6b21\u6570\u4e0d\u8db3", quotaMessage, confirmText, "\u53d6\u6d88", false,
            watchAdForQuota, dismissQuota
        )
    }

    if (downloadSheetVisible.value) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val dismissDownload = remember { DismissActions(downloadSheetVisible, 18) }
        ModalBottomSheet(
            onDismissRequest = dismissDownload as () -> Unit,
            sheetState = sheetState,
            containerColor = playerSheetColor(),
            dragHandle = PlayerScreenLambdas.downloadSheetHandle(),
            content = PlayerSheetContents(
                scope, playerViewModel, context, downloadSheetVisible, pendingDownloadEpisodes, uiState, subtitle,
                requestPermission
            ) as @Composable ColumnScope.() -> Unit,
        )
    }

    if (exitConfirmVisible.value) {
        // Collects the room flow again rather than reusing roomState. A host and a non-host get
        // different messages, and the same choice is made for the switch dialog below.
        val room = WatchPartyRepository.room.collectAsStateWithLifecycle().value
        val exitMessage = if (room != null && room.isHost) {
            "\u9000\u51fa\u64ad\u653e\u9875\u5c06\u89e3\u6563\u623f\u95f4\uff0c\u6210\u5458\u5c06\u5168\u90e8\u9000\u51fa\u3002\u786e\u5b9a\u9000\u51fa\uff1f"
        } else {
            "\u9000\u51fa\u64ad\u653e\u9875\u5c06\u9000\u51fa\u5f53\u524d\u623f\u95f4\u3002\u786e\u5b9a\u9000\u51fa\uff1f"
        }
        // Confirming is given onBack and the dialog flag; cancelling is handed only the flag.
        val confirmExit = remember(onBack) { ConfirmActions(onBack, exitConfirmVisible, 3) }
        val cancelExit = remember { DismissActions(exitConfirmVisible, 19) }
        ConfirmDialog(
            "\u9000\u51fa\u64ad\u653e\u9875", exitMessage, "\u9000\u51fa", null, false, confirmExit, cancelExit
        )
    }

    val pendingSwitch = pendingSwitchAction.value
    if (pendingSwitch != null) {
        val room = WatchPartyRepository.room.collectAsStateWithLifecycle().value
        val isHost = room != null && room.isHost
        val switchTitle = if (isHost) "\u5c06\u89e3\u6563\u623f\u95f4" else "\u5c06\u9000\u51fa\u623f\u95f4"
        val switchMessage = if (isHost) {
            "\u5207\u6362\u5f71\u7247\u5c06\u89e3\u6563\u5f53\u524d\u623f\u95f4\uff0c\u6210\u5458\u5c06\u5168\u90e8\u9000\u51fa\u3002\u786e\u5b9a\u7ee7\u7eed\uff1f"
        } else {
            "\u5207\u6362\u5f71\u7247\u5c06\u9000\u51fa\u5f53\u524d\u623f\u95f4\u3002\u786e\u5b9a\u7ee7\u7eed\uff1f"
        }
        // Rebuilt for each new pending function, so confirmation is handed the action currently
        // stored in pendingSwitchAction.
        val confirmSwitch = remember(pendingSwitch) { ConfirmActions(pendingSwitch, pendingSwitchAction, 4) }
        val cancelSwitch = remember { DismissActions(pendingSwitchAction, 20) }
        ConfirmDialog(switchTitle, switchMessage, "\u7ee7\u7eed", null, false, confirmSwitch, cancelSwitch)
    }

    // The offline sheet is not gated on fullscreen. It lists the tasks whose itemId matches the
    // current item and whose status is COMPLETED, ordered by the comparator, and recomputes when
    // the task list or item id changes.
    if (offlineSheetVisible.value) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val tasksState = DownloadRepository.tasks().collectAsStateWithLifecycle()
        val currentId = uiState.value.item?.id
        val completedTasks = remember(tasksState.value, currentId) {
            tasksState.value
                .filter { it.itemId == uiState.value.item?.id && it.status == DownloadStatus.COMPLETED }
                .sortedWith(DownloadTaskComparator(14) as Comparator<DownloadTask>)
        }
        val dismissOffline = remember { DismissActions(offlineSheetVisible, 21) }
        ModalBottomSheet(
            onDismissRequest = dismissOffline as () -> Unit,
            sheetState = sheetState,
            containerColor = playerSheetColor(),
            dragHandle = PlayerScreenLambdas.offlineSheetHandle(),
            content = OfflineListContents(
                12, completedTasks, context, offlineSheetVisible
            ) as @Composable ColumnScope.() -> Unit,
        )
    }

    // The display name falls back to the subtitle argument when the item name is null or blank.
    // The sheet content receives switchLine, so a pick here goes through the same action as the
    // controls.
    if (sourceSheetVisible.value && !isFullscreen) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val currentLineName = uiState.value.currentLine?.displayName ?: ""
        val displayName = uiState.value.item?.name?.takeUnless { it.isBlank() } ?: subtitle
        val dismissSource = remember { SheetToggleActions(sourceSheetVisible, sourcePickerExpanded, 11) }
        ModalBottomSheet(
            onDismissRequest = dismissSource as () -> Unit,
            sheetState = sheetState,
            containerColor = playerSheetColor(),
            dragHandle = PlayerScreenLambdas.sourceSheetHandle(),
            content = PlayerSheetContents(
                currentLineName, displayName, context, playerViewModel, switchLine, uiState, sourcePickerExpanded,
                sourceSheetVisible
            ) as @Composable ColumnScope.() -> Unit,
        )
    }

    // The options sheet content receives the whole screenState, so it sees the same callbacks and
    // values as the layouts.
    if (optionsSheetVisible.value && !isFullscreen) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val dismissOptions = remember { DismissActions(optionsSheetVisible, 22) }
        ModalBottomSheet(
            onDismissRequest = dismissOptions as () -> Unit,
            sheetState = sheetState,
            containerColor = playerSheetColor(),
            dragHandle = PlayerScreenLambdas.optionsSheetHandle(),
            content = PlayerSheetActions(14, screenState, optionsSheetVisible) as @Composable ColumnScope.() -> Unit,
        )
    }

    // The engine info dialog is not gated on fullscreen. It reads decoder name, details and
    // hardware decoding from the second settings collection.
    if (engineInfoVisible.value) {
        val decoderName = decoderSettings.value.decoderName
        val decoderDetails = decoderSettings.value.decoderDetails
        val decoderEnabled = decoderSettings.value.hardwareDecoding
        val dismissEngineInfo = remember { DismissActions(engineInfoVisible, 23) }
        Dialog(
            onDismissRequest = dismissEngineInfo as () -> Unit,
            content = EngineInfoDialogContent(
                decoderEnabled, decoderName, context, player, primaryTrackIndex, decoderDetails, engineInfoVisible
            ) as @Composable () -> Unit,
        )
    }

    // The episode sheet content receives onSelect and pendingSwitchAction, so a choice here can
    // also raise the switch confirm dialog above.
    if (episodeSheetVisible.value && !isFullscreen) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val displayName = uiState.value.item?.name?.takeUnless { it.isBlank() } ?: subtitle
        val dismissEpisodes = remember { DismissActions(episodeSheetVisible, 24) }
        ModalBottomSheet(
            onDismissRequest = dismissEpisodes as () -> Unit,
            sheetState = sheetState,
            containerColor = playerSheetColor(),
            dragHandle = PlayerScreenLambdas.episodeSheetHandle(),
            content = EpisodeSheetContents(
                displayName, playerViewModel, onSelect, episodeSheetVisible, pendingSwitchAction, 2
            ) as @Composable ColumnScope.() -> Unit,
        )
    }
}
