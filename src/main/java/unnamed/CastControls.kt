/*
 * Builds the Compose cast control panel: a status header, a previous / play-pause / next row, a
 * row of extra actions (volume popup, speed dialog, intro/outro skip dialog, exit), and an
 * optional progress row with a hand-drawn seek bar. All live values come from CastManager flows
 * that are collected only while the lifecycle is STARTED, and every user command goes back to
 * CastManager from a coroutine launched in a remembered scope. While the state is Connecting,
 * CastControlContent shows only CastConnectingTier and returns early. Local remembered booleans
 * open and close the popups and dialogs. The small pill and button composables share one colour
 * rule: subtle uses fixed translucent whites for drawing over video, and otherwise the theme
 * helpers supply the colours.
 */
@file:JvmName("CastControls")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cast
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.SkipNext
import androidx.compose.material.icons.rounded.SkipPrevious
import androidx.compose.material.icons.rounded.Timer
import androidx.compose.material.icons.rounded.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.Popup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.shell.guard.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * 投屏控制面板。[compact] 切换紧凑的字号与留白，[subtle] 切换为叠在视频上的白色配色。
 */

/** 投屏控制面板的内容 —— 状态 / 集数切换 / 辅助操作 / 进度。 */
@Composable
fun CastControlContent(
    episodes: List<*>,
    episodeIndex: Int,
    onSwitchEpisode: (Int) -> Unit,
    onExitCast: () -> Unit,
    subtle: Boolean,
    groupNames: List<String>,
    compact: Boolean = false,
    onSwitchDevice: (() -> Unit)? = null,
    showKey: String,
    showProgress: Boolean = true,
) {
    // The context is needed for the unsupported-volume notice and for CastManager.setSpeed.
    val c = LocalContext.current
    // This scope is tied to the panel's composition, so any command still running is cancelled
    // when the panel leaves the screen.
    val scope = rememberCoroutineScope()
    // Each value here recomposes the panel when CastManager publishes a new device, state, volume,
    // rate or title, and collection stops below STARTED.
    val castDevice = CastManager.currentDevice.collectAsStateWithLifecycle()
    val playState = CastManager.playState.collectAsStateWithLifecycle()
    val volume = CastManager.volume.collectAsStateWithLifecycle()
    val playbackRate = CastManager.playbackRate.collectAsStateWithLifecycle()
    val mediaTitle = CastManager.currentTitle.collectAsStateWithLifecycle()

    // 随生命周期重复执行投屏状态探测。
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on the lifecycle owner. repeatOnLifecycle cancels the block when the
    // owner drops below STARTED and runs it again each time the owner returns to STARTED.
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            scopeCanceller()
        }
    }

    // 连接中时只显示连接层。
    if (playState.value == CastState.Connecting) {
        // Because of the early return, the remember calls further down leave composition while
        // connecting. When connecting ends, showVolume, showSpeed, showSkip and pendingVolume
        // start again from false and 0.
        CastConnectingTier(
            deviceName = castDevice.value?.friendlyName.orEmpty(),
            subtle = subtle,
            compact = compact,
            onCancel = {
                onExitCast()
            },
        )
        return
    }

    // Only Playing counts as active. Paused, Idle and Error all show the play icon, and a tap on
    // it calls resume.
    val playbackActive = playState.value == CastState.Playing

    // This flow is collected only after the early return, so it is not observed while connecting.
    // In the Error state, a null or blank message falls back to the generic error text.
    val error = CastManager.lastError.collectAsStateWithLifecycle()
    val status = when (playState.value) {
        CastState.Idle -> "投屏已结束"
        CastState.Connecting -> "正在连接电视…"
        CastState.Playing -> "正在投屏"
        CastState.Paused -> "已暂停"
        CastState.Error -> error.value.orEmpty().ifBlank { "投屏出错了" }
    }
    // subtle picks fixed white tones for drawing over video. muted colours the device name and
    // title, and trackBg is handed to the volume popup.
    val content = if (subtle) Color.White else ColorHelper.readTextColor()
    val muted = if (subtle) Color.White.copy(alpha = 0.6f) else ColorHelper.readBackgroundColor()
    val trackBg = if (subtle) Color.White.copy(alpha = 0.16f) else GlassColors.readColorInGroup()
    // This is the vertical gap between the header, transport, action and progress sections.
    val gap = if (compact) 12.dp else 14.dp

    var showVolume by remember { mutableStateOf(false) }
    var showSpeed by remember { mutableStateOf(false) }
    var showSkip by remember { mutableStateOf(false) }
    // This holds the volume being adjusted in the popup before it is committed. It lives in the
    // panel, not the popup, so it keeps its value when the popup closes and reopens.
    var pendingVolume by remember { mutableIntStateOf(0) }

    // Volume control is offered only when the device has a non-blank control URL and the reported
    // volume is not negative. A null device or a negative volume makes this false.
    val canCommit = castDevice.value?.controlUrl?.isNotBlank() == true && volume.value >= 0

    // 同一分组内才允许切换上一集 / 下一集。
    val sameParts = groupNames.getOrNull(episodeIndex).orEmpty()
    // A missing group name reads as empty, so two missing names count as the same group. Example:
    // with groupNames [A, A, B] and episodeIndex 1, index 0 is A, which matches, so previous is
    // enabled.
    val isSession = episodeIndex > 0 &&
            groupNames.getOrNull(episodeIndex - 1).orEmpty() == sameParts
    // This is also bounded by episodes.size, so the last episode never enables next. In the [A, A,
    // B] example at index 1, index 2 is B, so next is disabled. A negative episodeIndex disables
    // both directions.
    val nextSession = episodeIndex >= 0 && episodeIndex < episodes.size - 1 &&
            groupNames.getOrNull(episodeIndex + 1).orEmpty() == sameParts

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(
                top = when {
                    // Without the progress row, the padding tightens to 4dp at top and bottom.
                    // Otherwise the compact layout uses 8dp on both sides and the full layout uses
                    // 6dp at the top and 12dp at the bottom.
                    !showProgress -> 4.dp
                    compact -> 8.dp
                    else -> 6.dp
                },
                bottom = when {
                    !showProgress -> 4.dp
                    compact -> 8.dp
                    else -> 12.dp
                },
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        // 顶部状态行：图标 + 状态文字 + 设备名 + 切换设备。
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A circular cast badge; the subtle variant uses red at 20% alpha instead of the soft
            // theme red.
            Box(
                modifier = Modifier
                    .size(if (compact) 32.dp else 36.dp)
                    .clip(CircleShape)
                    .background(if (subtle) ThemeColors.red.copy(alpha = 0.2f) else ThemeColors.redSoft),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    Icons.Rounded.Cast,
                    null,
                    modifier = Modifier.size(if (compact) 17.dp else 19.dp),
                    tint = ThemeColors.red,
                )
            }
            Spacer(Modifier.width(10.dp))
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                // The status switches to the primary colour in the Error state and allows two
                // lines so that longer error messages fit.
                Text(
                    status,
                    fontSize = if (compact) 14.sp else 15.sp,
                    fontWeight = FontWeight.Bold,
                    color = if (playState.value == CastState.Error) ColorHelper.primaryColor() else content,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // A dash stands in when no device is set.
                Text(
                    castDevice.value?.friendlyName ?: "—",
                    modifier = Modifier.padding(top = 1.dp),
                    fontSize = 11.sp,
                    color = muted,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Spacer(Modifier.width(8.dp))
            // The switch-device pill is composed only when the caller supplies a callback.
            if (onSwitchDevice != null) {
                ActionPill(text = stringResource(R.string.player_cast_switch_device), subtle = subtle, onClick = onSwitchDevice)
            }
        }

        val title = mediaTitle.value
        // The media title appears only in the full layout and only when it is not blank.
        if (!compact && !title.isBlank()) {
            Text(
                title,
                fontSize = 12.sp,
                color = muted,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(top = 10.dp),
            )
        }
        Spacer(Modifier.height(gap))

        // 居中的传输控制。
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The button's clickable is disabled when isSession is false. The onClick also checks
            // the flag before stepping to episodeIndex - 1.
            TransportButton(
                icon = Icons.Rounded.SkipPrevious,
                enabled = isSession, subtle = subtle, size = if (compact) 40.dp else 52.dp, iconSize = if (compact) 20.dp else 26.dp,
                onClick = { if (isSession) onSwitchEpisode(episodeIndex - 1) },
            )
            // The tap reads the playbackActive value from the last composition and launches pause
            // or resume. The icon changes only once CastManager publishes the new playState.
            Box(
                modifier = Modifier.size(if (compact) 48.dp else 64.dp).clip(CircleShape).background(ThemeColors.red)
                    .clickable {
                        scope.launch {
                            if (playbackActive) {
                                CastManager.pause()
                            } else {
                                CastManager.resume()
                            }
                        }
                    },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    if (playbackActive) Icons.Rounded.Pause else Icons.Rounded.PlayArrow,
                    null,
                    modifier = Modifier.size(if (compact) 26.dp else 34.dp),
                    tint = ThemeColors.onDark,
                )
            }
            // This mirrors the previous button, stepping to episodeIndex + 1 only when nextSession
            // holds.
            TransportButton(
                icon = Icons.Rounded.SkipNext,
                enabled = nextSession, subtle = subtle, size = if (compact) 40.dp else 52.dp, iconSize = if (compact) 20.dp else 26.dp,
                onClick = { if (nextSession) onSwitchEpisode(episodeIndex + 1) },
            )
        }
        Spacer(Modifier.height(gap))

        // The Box is the parent layout that the volume Popup below positions itself against.
        Box(modifier = Modifier.fillMaxWidth()) {
            // 辅助操作：音量 + 播放速度 + 片头片尾 + 退出投屏。
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(if (compact) 8.dp else 12.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The button stays tappable when volume is unavailable. In that case the tap shows
                // the unsupported notice instead of toggling the popup.
                SideIconButton(
                    icon = Icons.Rounded.VolumeUp,
                    active = showVolume,
                    enabled = canCommit,
                    subtle = subtle,
                    size = if (compact) 30.dp else 34.dp,
                    iconSize = if (compact) 16.dp else 18.dp,
                    onClick = {
                        if (canCommit) showVolume = !showVolume else MainOverlays.showVolumeUnsupported(c)
                    },
                )
                // The label is the current rate, formatted by formatCastSpeed; for example, 1.5f
                // is shown as 1.5x.
                ActionPill(
                    text = formatCastSpeed(playbackRate.value),
                    subtle = subtle,
                    onClick = { showSpeed = true },
                    hPad = if (compact) 10.dp else 13.dp,
                )
                // This opens the intro/outro skip dialog. The pill stays highlighted while that
                // dialog is shown.
                IconTextPill(
                    icon = Icons.Rounded.Timer,
                    selected = showSkip,
                    subtle = subtle,
                    hPad = if (compact) 10.dp else 12.dp,
                    onClick = { showSkip = true },
                )
                ActionPill(
                    text = stringResource(R.string.player_cast_exit),
                    subtle = subtle,
                    onClick = onExitCast,
                    hPad = if (compact) 10.dp else 13.dp,
                )
            }

            // canCommit is checked again here, so an open popup disappears if volume support is
            // lost. showVolume itself is not reset in that case.
            if (showVolume && canCommit) {
                val density = LocalDensity.current
                // The offset moves the popup 48dp up from the top centre of the action row,
                // converted to pixels with the current density.
                Popup(
                    alignment = Alignment.TopCenter,
                    offset = IntOffset(0, -with(density) { 48.dp.roundToPx() }),
                    onDismissRequest = { showVolume = false },
                ) {
                    // The popup receives both the reported volume and the pending value. Commits
                    // go through CastManager.setVolume in the panel's scope.
                    CastVolumePopup(
                        compact = compact,
                        subtle = subtle,
                        content = content,
                        muted = muted,
                        trackBg = trackBg,
                        volume = volume.value,
                        pendingVolume = pendingVolume,
                        onPendingChange = { pendingVolume = it },
                        onCommit = { v -> scope.launch { CastManager.setVolume(v) } },
                        onDismiss = { showVolume = false },
                    )
                }
            }
        }

        // The progress row and the spacing around it exist only when showProgress is true.
        if (showProgress) {
            Spacer(Modifier.height(gap))
            CastProgressRow(subtle = subtle, compact = compact)
            Spacer(Modifier.height(4.dp))
        }
    }

    // The dialogs are composed outside the Column. Choosing a rate launches setSpeed and closes
    // the dialog at once, without waiting for the command to finish.
    if (showSpeed) {
        CastSpeedDialog(
            speed = playbackRate.value,
            onSelect = { rate ->
                scope.launch { CastManager.setSpeed(c, rate) }
                showSpeed = false
            },
            onDismiss = { showSpeed = false },
        )
    }
    if (showSkip) {
        CastSkipDialog(showKey = showKey, onDismiss = { showSkip = false })
    }
}

/**
 * 投屏进度行 —— 当前位置、可拖动进度条、时长。拖动会调用 [CastManager.seek]。
 */
@Composable
fun CastProgressRow(subtle: Boolean, compact: Boolean, modifier: Modifier = Modifier) {
    // Position and duration are collected here rather than in the panel, so this row can also be
    // placed on its own with a caller modifier.
    val scope = rememberCoroutineScope()
    val position = CastManager.position.collectAsStateWithLifecycle()
    val duration = CastManager.duration.collectAsStateWithLifecycle()

    val muted = if (subtle) Color.White.copy(alpha = 0.6f) else ColorHelper.readBackgroundColor()
    val trackBg = if (subtle) Color.White.copy(alpha = 0.16f) else GlassColors.readColorInGroup()

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Text(formatCastDuration(position.value), fontSize = if (compact) 10.5.sp else 11.sp, color = muted)
        Spacer(Modifier.width(8.dp))
        // The weight gives the seek bar all the width left between the two time labels.
        Box(modifier = Modifier.weight(1f)) {
            // Seeking is enabled only when the duration is positive. Otherwise the bar draws an
            // empty track with no thumb and ignores touches.
            CastSeekBar(
                position = position.value,
                duration = duration.value,
                trackBg = trackBg,
                enabled = duration.value > 0,
                onSeek = { ms -> scope.launch { CastManager.seek(ms) } },
            )
        }
        Spacer(Modifier.width(8.dp))

        // A zero or negative duration shows a placeholder instead of a formatted time.
        Text(if (duration.value > 0) formatCastDuration(duration.value) else "--:--", fontSize = if (compact) 10.5.sp else 11.sp, color = muted)
    }
}

/**
 * 自绘的投屏进度条 —— 点击和拖动都会通过 [onSeek] 跳转。
 * 未启用时不响应手势，也不显示拖动圆点。
 */
@Composable
fun CastSeekBar(
    position: Long,
    duration: Long,
    trackBg: Color,
    enabled: Boolean,
    onSeek: (Long) -> Unit,
) {
    val THUMB_SIZE = 14.dp

    var isDragging by remember { mutableStateOf(false) }
    var dragFraction by remember { mutableFloatStateOf(0f) }
    // The width starts at 1 and is floored at 1, so the offset.x / trackWidthPx divisions never
    // divide by zero, even before the first measurement.
    var trackWidthPx by remember { mutableFloatStateOf(1f) }

    fun clamp(fraction: Float) = fraction.coerceIn(0f, 1f)

    // While dragging, the bar follows the finger and ignores position updates. Otherwise it shows
    // position over duration, clamped to the range 0 to 1. Example: 30,000 ms of 120,000 ms gives
    // 0.25.
    val fraction = if (isDragging) {
        dragFraction
    } else if (duration > 0L) {
        (position.toFloat() / duration.toFloat()).coerceIn(0f, 1f)
    } else 0f

    val barModifier = Modifier
        .fillMaxWidth()
        .height(22.dp)
        .onSizeChanged { trackWidthPx = it.width.toFloat().coerceAtLeast(1f) }
        .pointerInput(enabled, duration) {
            // Both pointerInput blocks are keyed on enabled and duration, so they restart and
            // capture the new duration whenever either changes. When disabled, the block returns
            // at once and installs no detector.
            if (!enabled) return@pointerInput
            detectTapGestures { offset ->
                if (duration > 0) {
                    // A tap seeks straight to its fraction of the track. Example: on a 300 px
                    // track, a tap at x = 150 with a duration of 120,000 ms seeks to 60,000 ms.
                    onSeek((clamp(offset.x / trackWidthPx) * duration).toLong())
                }
            }
        }
        .pointerInput(enabled, duration) {
            if (!enabled) return@pointerInput
            // A drag only moves dragFraction and consumes each change. One seek is sent when the
            // drag ends. Cancelling clears isDragging without seeking, so the bar snaps back to
            // the reported position.
            detectHorizontalDragGestures(
                onDragStart = { offset ->
                    isDragging = true
                    dragFraction = clamp(offset.x / trackWidthPx)
                },
                onHorizontalDrag = { change, _ ->
                    dragFraction = clamp(change.position.x / trackWidthPx)
                    change.consume()
                },
                onDragEnd = {
                    onSeek((dragFraction * duration).toLong())
                    isDragging = false
                },
                onDragCancel = { isDragging = false },
            )
        }

    // The track, the filled part and the thumb are stacked, all aligned to the start.
    Box(modifier = barModifier, contentAlignment = Alignment.CenterStart) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
                .clip(CircleShape)
                .background(trackBg),
        )
        // The filled width is the fraction. When the bar is disabled it is drawn in the track
        // colour, so it does not stand out.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = fraction)
                .height(4.dp)
                .clip(CircleShape)
                .background(if (enabled) ColorHelper.primaryColor() else trackBg),
        )
        if (enabled) {
            // The width is read once here so that the layout lambda uses the measured value from
            // this composition.
            val trackWidth = trackWidthPx
            Box(
                modifier = Modifier
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        // The thumb travels across the track width minus its own width, so at
                        // fraction 1 its right edge meets the end of the track. Example: a 300 px
                        // track, a 42 px thumb and fraction 0.5 give x = 129. placeRelative
                        // mirrors the position in right-to-left layouts.
                        val x = (fraction * (trackWidth - placeable.width)).roundToInt()
                        layout(placeable.width, placeable.height) {
                            placeable.placeRelative(x, 0)
                        }
                    }
                    .size(THUMB_SIZE)
                    .clip(CircleShape)
                    .background(ThemeColors.red),
            )
        }
    }
}

// 小型界面组件 ----------------------------------------------------

/**
 * 药丸式按钮 —— [subtle] 为 true 时使用叠在视频上的白色配色，
 * [selected] 时使用主色填充。
 */
@Composable
fun ActionPill(text: String, subtle: Boolean, onClick: () -> Unit, selected: Boolean = false, enabled: Boolean = true, hPad: Dp = 13.dp, vPad: Dp = 7.dp) {
    // A selected pill uses the primary colour, whatever the subtle setting.
    val bg = when {
        selected -> ColorHelper.primaryColor()
        subtle -> Color.White.copy(alpha = 0.1f)
        else -> GlassColors.readColorInGroup()
    }
    // The disabled check comes first, so a disabled pill always shows 35% text, even when
    // selected.
    val fg = when {
        !enabled -> (if (subtle) Color.White else ColorHelper.readTextColor()).copy(alpha = 0.35f)
        selected -> ColorHelper.onAccent()
        subtle -> Color.White.copy(alpha = 0.92f)
        else -> ColorHelper.readTextColor()
    }
    // Passing enabled to clickable makes a disabled pill ignore taps.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(bg)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = hPad, vertical = vPad),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, fontSize = 12.sp, fontWeight = FontWeight.Medium, color = fg, maxLines = 1)
    }
}

/**
 * 图标 + “片头片尾”文字的药丸式按钮，[selected] 时以品牌色高亮。
 */
@Composable
fun IconTextPill(
    icon: ImageVector,
    selected: Boolean,
    subtle: Boolean,
    hPad: Dp,
    onClick: () -> Unit,
) {
    // The highlight is stronger over video (0.26 alpha) than on the themed background (0.14).
    val bg = when {
        selected -> ThemeColors.red.copy(alpha = if (subtle) 0.26f else 0.14f)
        subtle -> Color.White.copy(alpha = 0.1f)
        else -> GlassColors.readColorInGroup()
    }
    val fg = when {
        selected -> ColorHelper.primaryColor()
        subtle -> Color.White.copy(alpha = 0.92f)
        else -> ColorHelper.readTextColor()
    }
    // The pill is always clickable and its label text is fixed. Only icon is a parameter.
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .background(bg)
            .clickable(onClick = onClick)
            .padding(horizontal = hPad, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, modifier = Modifier.size(13.dp), tint = fg)
        Spacer(Modifier.width(4.dp))
        Text("片头片尾", fontSize = 12.sp, fontWeight = FontWeight.Medium, color = fg, maxLines = 1)
    }
}

/**
 * 圆形图标按钮 —— [active] 时以品牌色高亮，未启用时图标淡化。
 */
@Composable
fun SideIconButton(
    icon: ImageVector,
    active: Boolean,
    enabled: Boolean,
    subtle: Boolean,
    size: Dp,
    iconSize: Dp,
    onClick: () -> Unit,
) {
    // An active button gets a red-tinted background, at 0.26 alpha when subtle and 0.14 otherwise.
    val bg = when {
        active -> ThemeColors.red.copy(alpha = if (subtle) 0.26f else 0.14f)
        subtle -> Color.White.copy(alpha = 0.1f)
        else -> GlassColors.readColorInGroup()
    }
    // enabled only dims the icon to 28%. The clickable below takes no enabled flag, so taps still
    // reach onClick. The volume button relies on this to show its notice.
    val fg = when {
        !enabled -> (if (subtle) Color.White else ColorHelper.readTextColor()).copy(alpha = 0.28f)
        active -> ColorHelper.primaryColor()
        subtle -> Color.White
        else -> ColorHelper.readTextColor()
    }
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(bg)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, null, modifier = Modifier.size(iconSize), tint = fg)
    }
}

/**
 * 传输按钮（上一集 / 下一集）—— 未启用时不可点击且图标淡化。
 */
@Composable
fun TransportButton(
    icon: ImageVector,
    enabled: Boolean,
    subtle: Boolean,
    size: Dp,
    iconSize: Dp,
    onClick: () -> Unit,
) {
    // The background does not depend on enabled. Only the icon dims, and the clickable is switched
    // off.
    val bg = if (subtle) Color.White.copy(alpha = 0.1f) else GlassColors.readColorInGroup()
    val fg = when {
        !enabled -> (if (subtle) Color.White else ColorHelper.readTextColor()).copy(alpha = 0.28f)
        subtle -> Color.White
        else -> ColorHelper.readTextColor()
    }
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(bg)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, null, modifier = Modifier.size(iconSize), tint = fg)
    }
}

/**
 * 连接中的界面 —— 旋转动画、连接提示和一个取消按钮。
 */
@Composable
fun CastConnectingTier(
    deviceName: String,
    subtle: Boolean,
    compact: Boolean,
    onCancel: () -> Unit,
) {
    // The full layout gets much more vertical room than the compact one: 30/34dp against 14dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(
                top = if (compact) 14.dp else 30.dp,
                bottom = if (compact) 14.dp else 34.dp,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        brandedSpinner(size = if (compact) 34.dp else 44.dp)
        Spacer(Modifier.height(if (compact) 10.dp else 14.dp))
        // A blank device name is replaced by a generic TV label before being formatted into the
        // connecting text.
        Text(
            text = stringResource(R.string.player_cast_connecting_fmt, deviceName.ifBlank { "电视" }),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            color = if (subtle) Color.White else ColorHelper.readTextColor(),
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.player_cast_connecting_hint),
            fontSize = 11.sp,
            color = if (subtle) Color.White.copy(alpha = 0.6f) else ColorHelper.readBackgroundColor(),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(if (compact) 12.dp else 18.dp))
        // The cancel pill is larger than the default, using 18dp by 8dp of padding.
        ActionPill(
            text = stringResource(R.string.player_cast_cancel),
            subtle = subtle,
            onClick = onCancel,
            hPad = 18.dp,
            vPad = 8.dp,
        )
    }
}

/** 投屏时的片头片尾设置对话框。 */
@Composable
fun CastSkipDialog(showKey: String, onDismiss: () -> Unit) {
    val c = LocalContext.current
    val settings = AppSettings.settingsFlow.collectAsStateWithLifecycle()
    // The cache is cast without a check to a StateFlow of SkipSettings keyed by show. When showKey
    // has no entry, the lookup gives null, which is passed on as skipTimes.
    @Suppress("UNCHECKED_CAST")
    val skipMap = (SkipConfigStore.cache as StateFlow<Map<String, SkipSettings>>).collectAsStateWithLifecycle().value
    val cfg = skipMap[showKey]

    // The dialog uses fixed white tones no matter which panel style opened it.
    val primary = Color.White.copy(alpha = 0.85f)
    val hint = Color.White.copy(alpha = 0.55f)

    Dialog(onDismissRequest = onDismiss) {
        CastSkipDialogContent(
            textColor = primary,
            skipTimes = cfg,
            episodeKey = showKey,
            context = c,
            buttonColor = hint,
            settings = settings,
        )
    }
}

/**
 * 投屏播放速度选择对话框，选中的速度通过 [onSelect] 回传。
 */
@Composable
fun CastSpeedDialog(speed: Float, onSelect: (Float) -> Unit, onDismiss: () -> Unit) {
    // The dialog closes only through onDismissRequest. Closing after a selection is left to the
    // caller's onSelect.
    Dialog(onDismissRequest = onDismiss) {
        SpeedPickerSheet(speed = speed, onSelect = onSelect)
    }
}

/** 逐剧片头片尾设置的提示行；[hasAny] 时显示可点击的重置文字。 */
@Composable
fun SkipPerShowHint(seconds: Int, primary: Color, onResetAll: () -> Unit, hasAny: Boolean) {
    // With hasAny, the line turns red and becomes a clickable reset. Otherwise it is a plain hint.
    // Both forms insert seconds into their string.
    if (hasAny) {
        Text(
            stringResource(R.string.player_settings_skip_per_show_reset, seconds),
            fontSize = 10.5.sp,
            color = ThemeColors.red.copy(alpha = 0.9f),
            modifier = Modifier.padding(top = 4.dp).clickable(onClick = onResetAll),
        )
    } else {
        Text(
            stringResource(R.string.player_settings_skip_per_show_hint, seconds),
            fontSize = 10.5.sp,
            color = primary,
            modifier = Modifier.padding(top = 4.dp),
        )
    }
}

/** 毫秒格式化为 H:MM:SS 或 MM:SS，负数按 0 处理。 */
fun formatCastDuration(ms: Long): String {
    // Integer division drops partial seconds, and negative input is clamped to 0. Example:
    // 3,725,000 ms gives 3,725 s, which is 1:02:05. 65,000 ms gives 01:05, and -500 ms gives
    // 00:00.
    var totalSeconds = ms / 1000L
    if (totalSeconds < 0L) {
        totalSeconds = 0L
    }
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    // Hours are shown without padding, and only when at least one full hour is present.
    if (hours > 0L) {
        return "%d:%02d:%02d".format(hours, minutes, seconds)
    }
    return "%02d:%02d".format(minutes, seconds)
}

/** 播放速度显示文字，如 “1.0x”、“1.25x”。 */
fun formatCastSpeed(speed: Float): String {
    // A whole-number rate is printed with a .0 suffix, so 2f becomes 2.0x. Any other value uses
    // Float's own text, so 1.25f becomes 1.25x.
    val whole = speed.toInt()
    if (speed == whole.toFloat()) {
        return "$whole.0x"
    }
    return "${speed}x"
}

// The Java restart lambdas call these under their plain JVM names (the Dp and Color forms above
// have mangled ones): sizes in dp as Float, the track colour as its ARGB value.
@Composable
@JvmName("TransportButton")
fun TransportButton(icon: ImageVector, enabled: Boolean, subtle: Boolean, size: Float, iconSize: Float, onClick: () -> Unit) =
    TransportButton(icon, enabled, subtle, size.dp, iconSize.dp, onClick)

/**
 * The Float sizes are converted with .dp and passed to the Dp version unchanged.
 */
@Composable
@JvmName("SideIconButton")
fun SideIconButton(icon: ImageVector, active: Boolean, enabled: Boolean, subtle: Boolean, size: Float, iconSize: Float, onClick: () -> Unit) =
    SideIconButton(icon, active, enabled, subtle, size.dp, iconSize.dp, onClick)

/**
 * The Long is turned into a Color with Color(Long), and all other arguments pass straight through
 * to the Color version.
 */
@Composable
@JvmName("CastSeekBar")
fun CastSeekBar(position: Long, duration: Long, trackBg: Long, enabled: Boolean, onSeek: (Long) -> Unit) =
    CastSeekBar(position, duration, Color(trackBg), enabled, onSeek)
