@file:JvmName("PlayerBarrageOverlayKt")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.shell.guard.R
import kotlinx.coroutines.launch
import androidx.compose.ui.text.Placeholder
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.abs

// Danmaku text colours (RGB).
val palette = listOf(
    0xFFFFFFL, 0xFF5252L, 0xFF9800L, 0xFFEB3BL,
    0x4CD964L, 0x4A9DFFL, 0xFF4F9DL, 0xB06BFFL
)

@Composable
@JvmName("announcementBarrageOverlay")
fun AnnouncementBarrageOverlay(s: PlayerState3, isPortrait: Boolean) {
    val ann = RemoteConfigManager.config.collectAsStateWithLifecycle().value.announceBarrage
    if (!ann.hasContent()) return
    // Blank items are removed; if none remain, nothing is drawn.
    val items = remember(ann) {
        ann.items.filter { !it.text.isBlank() }
    }
    if (items.isEmpty()) return

    // ── Deferred first-paint gate ──
    // Same logic as [BarrageOverlay]. Hold the announcement back
    // until nothing is waiting for the first frame, no engine switch
    // or loading is in progress, and playback runs or has advanced.
    val firstPaintReady = remember(s.barrageResetKey) { mutableStateOf(false) }
    // Once set, this stays true until the reset key changes, even if loading or waiting starts
    // again later.
    if (!firstPaintReady.value && !s.awaitingFirstFrame && !s.isEngineSwitching) {
        val ui = s.ui
        if (!ui.loadingPlay
            && !ui.loadingDetail
            && (s.isPlaying || s.realtime.progress.floatValue > 0f)
        ) {
            firstPaintReady.value = true
        }
    }
    if (!firstPaintReady.value) return

    val density = LocalDensity.current
    val measurer = rememberTextMeasurer()
    val danmakuPrefs = (DanmakuPrefsHolder.stateFlow as StateFlow<BarrageStyle>).collectAsStateWithLifecycle()
    // Slightly larger than the danmaku text.
    val fontSize = if (isPortrait) 14.sp else 17.sp
    val style = remember(fontSize) {
        TextStyle(fontSize = fontSize, fontWeight = FontWeight.Bold)
    }
    // Font size relative to 14sp: 14sp ⇒ 1.0×; 17sp ⇒ ~1.21×.
    val scaleFactor = remember(fontSize, density) {
        with(density) { fontSize.toPx() } / 14f
    }
    val marginTop = with(density) {
        (if (isPortrait) 6f else 18f).dp.toPx()
    }
    // Spacing scales with the danmaku scale level.
    val baseLine = if (isPortrait) 7f else 9f
    val lineGap = when (danmakuPrefs.value.speedLevel) {
        0 -> baseLine * 1.5f
        1 -> baseLine * 1f
        2 -> baseLine * 0.72f
        else -> baseLine * 0.5f
    }
    val announcePillColor = Color(0xFFFFD400)
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Scrolls the joined announcement text from right to left.
        val containerWidth = with(density) { maxWidth.toPx() }
        val marqueeSpeedPx = with(density) { 44.dp.toPx() }
        val text = items.joinToString(" · ") { it.text.trim() }
        // lineGap is added as trailing space, so the text is fully off screen before the loop
        // restarts.
        val textWidth = measurer.measure(text, style).size.width + lineGap.toInt()
        // Duration in seconds for one full pass at 44dp per second; at density 2, a 720px screen
        // and 300px text: 1020 / 88 ≈ 11.6s.
        val duration = (containerWidth + textWidth) / marqueeSpeedPx
        val transition = rememberInfiniteTransition(label = "player-announcement-scroll")
        val scrollProgressTarget = 0f
        val scrollProgressTarget1 = 1f
        val scrollProgress = transition.animateFloat(
            initialValue = scrollProgressTarget,
            targetValue = scrollProgressTarget1,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    (duration * 1000f).toInt(),
                    easing = LinearEasing,
                ),
                repeatMode = RepeatMode.Restart,
            ),
            label = "player-announcement-scroll-progress",
        )
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(top = with(density) { marginTop.toDp() })
                .fillMaxWidth()
                .clipToBounds(),
        ) {
            Text(
                text = text,
                color = announcePillColor,
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                softWrap = false,
                overflow = TextOverflow.Clip,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset {
                        // Progress 0 puts the text's left edge at the right border; progress 1
                        // puts it at -textWidth, fully off the left.
                        IntOffset(
                            (containerWidth - (containerWidth + textWidth.toFloat()) * scrollProgress.value).toInt(),
                            0,
                        )
                    },
            )
        }
    }
}

/**
 * Danmaku pill: the icon toggles danmaku visibility, and while
 * [isControlling] is true a compose button slides in from the end.
 */
@Composable
fun BarrageComposePill(isControlling: Boolean, onToggle: () -> Unit, onCompose: () -> Unit) {
    Row(
        modifier = Modifier
            .height(26.dp)
            .clip(RoundedCornerShape(13.dp))
            .border(0.5.dp, ThemeColors.sub2.copy(alpha = 0.45f), RoundedCornerShape(13.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Compose button
        AnimatedVisibility(
            visible = isControlling,
            enter = expandHorizontally(
                animationSpec = tween(240, easing = FastOutSlowInEasing),
                expandFrom = Alignment.End,
            ) + fadeIn(tween(220, easing = FastOutSlowInEasing)),
            exit = shrinkHorizontally(
                animationSpec = tween(420, easing = FastOutSlowInEasing),
                shrinkTowards = Alignment.End,
            ) + fadeOut(tween(300)),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .clickable(onClick = onCompose)
                    .padding(horizontal = 10.dp),
                contentAlignment = Alignment.Center,
            ) {
            }
        }
        // The toggle stays visible at all times; only the compose button slides in and out beside
        // it.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .background(ThemeColors.CardBackground())
                .clickable(onClick = onToggle)
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(if (isControlling) R.drawable.ic_danmaku_open else R.drawable.ic_danmaku_close),
                contentDescription = if (isControlling) "关闭弹幕显示" else "开启弹幕显示",
                modifier = Modifier.size(20.dp),
                tint = ThemeColors.sub2,
            )
        }
    }
}

/** Horizontally scrolling danmaku over the player. */
@Composable
@JvmName("barrageOverlay")
fun BarrageOverlay(s: PlayerState3, isPortrait: Boolean) {
    val resetKey = s.barrageResetKey
    if (!s.barrageConfigured || !s.barrageEnabled) return
    // Nothing is shown while in a sync room.
    if (RoomSyncManager.roomStateFlow.collectAsStateWithLifecycle().value != null) return

    // Hold the overlay back until the video can paint.
    val firstPaintReady = remember(resetKey) { mutableStateOf(false) }
    if (!firstPaintReady.value && !s.awaitingFirstFrame && !s.isEngineSwitching) {
        val ui = s.ui
        if (!ui.loadingPlay
            && !ui.loadingDetail
            && (s.isPlaying || s.realtime.progress.floatValue > 0f)
        ) {
            firstPaintReady.value = true
        }
    }

    if (!firstPaintReady.value) return

    val context = LocalContext.current
    val density = LocalDensity.current
    val measurer = rememberTextMeasurer()

    // ── Danmaku preferences (observed) ──
    val danmakuPrefs = (DanmakuPrefsHolder.stateFlow as StateFlow<BarrageStyle>).collectAsStateWithLifecycle()
    val blockedWords = remember(danmakuPrefs.value.blockWords) {
        danmakuPrefs.value.blockWords.map { (it as String).lowercase() }
    }
    // Font size: 13sp portrait / 16sp landscape, scaled by the size level.
    val baseFont = if (isPortrait) 13f else 16f
    val fontMultiplier = when (danmakuPrefs.value.sizeLevel) {
        0 -> 0.82f; 1 -> 1.0f; 2 -> 1.22f; else -> 1.45f
    }
    val fontSize = (baseFont * fontMultiplier).sp
    val style = remember(fontSize) { TextStyle(fontSize = fontSize, fontWeight = FontWeight.Medium) }
    // Measured with a sample including a wide glyph and ascender/descender letters, so the lane
    // height covers the tallest line.
    val laneHeight = remember(style) {
        measurer.measure("\u9f60Ag", style).size.height.toFloat()
    }
    // Vertical gap between lanes: 7dp portrait, 10dp landscape.
    val laneGap = with(density) { (if (isPortrait) 7f else 10f).dp.toPx() }
    // Margin above the first lane.
    val marginTopPx = with(density) {
        (if (isPortrait) 6f else 18f).dp.toPx()
    }
    val laneStride = laneHeight + laneGap
    // Spacing scales with the danmaku scale level.
    val baseLine = if (isPortrait) 7f else 9f
    val lineGap = when (danmakuPrefs.value.speedLevel) {
        0 -> baseLine * 1.5f
        1 -> baseLine * 1f
        2 -> baseLine * 0.72f
        else -> baseLine * 0.5f
    }

    // ── Speed (visual scroll) ──
    // Scroll step derived from the font size.
    val scrollSpeedPx = remember(fontSize, density) {
        with(density) { fontSize.toPx() } / 16f
    }

    // Announcement bar state, read from the same config as
    // [AnnouncementBarrageOverlay].
    val _announce = RemoteConfigManager.config.collectAsStateWithLifecycle().value.announceBarrage
    val _announceShowing = _announce.hasContent() &&
        _announce.items.any { !it.text.isBlank() } &&
        !s.announceBarrageProgress.finished.value
    // While the announcement is showing, reserve its line height
    // (14sp portrait, 17sp landscape, as in [AnnouncementBarrageOverlay])
    // plus one lane gap, so the danmaku lanes stay clear of it.
    val annFontSize = if (isPortrait) 14f else 17f
    val annMeasurerStyle = remember(annFontSize) {
        TextStyle(fontSize = annFontSize.sp, fontWeight = FontWeight.Bold)
    }
    // Measured with the same style as the announcement so the reserved band matches its line
    // height.
    val annLaneHeight = remember(annMeasurerStyle) {
        measurer.measure("\u9f85Ag", annMeasurerStyle).size.height.toFloat()
    }
    // The reserve is removed once the announcement reports finished, and the lanes then shift up.
    val topInsetPx = if (_announceShowing) {
        annLaneHeight + laneGap
    } else {
        0f
    }

    // Bullets on screen and the keys already placed; both start over
    // when the reset key, lane layout or filters change.
    val items = remember(resetKey, danmakuPrefs.value.areaLevel, danmakuPrefs.value.speedLevel, danmakuPrefs.value.sizeLevel, blockedWords) {
        mutableStateListOf<BarrageItem>()
    }
    // Must share the same keys as items; otherwise ids would stay marked as placed while their
    // bullets vanished.
    val placedKeys = remember(resetKey, danmakuPrefs.value.areaLevel, danmakuPrefs.value.speedLevel, danmakuPrefs.value.sizeLevel, blockedWords) { HashSet<String>() }

    // Latest message list without restarting effects on every change.
    val freshMessages by rememberUpdatedState(s.barrageMessages as List<BarrageMessage>)
    // Ids of the danmaku the user sent.
    val selfIds by rememberUpdatedState(s.barrageSelfIds as Set<String>)

    // Accent colour behind the user's own bullets.
    val selfBg = ColorHelper.primaryColor()
    // Scope for the report / block action.
    val reportScope = rememberCoroutineScope()
    val isLoggedIn = s.barrageLoggedIn

    // Bullet the user long-pressed; non-null shows the report
    // confirmation dialog. Cleared on dismiss.
    val reportTarget = remember { mutableStateOf<BarrageItem?>(null) }

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val containerW = with(density) { maxWidth.toPx() }
        val containerH = with(density) { maxHeight.toPx() }

        // Lane tops below the top margin and the reserved announcement
        // area; lanes that would run past the bottom are left out.
        // The display area: 2 lines, a quarter, half or all of the picture.
        val laneCount = when (danmakuPrefs.value.areaLevel) { 0 -> 2; 1 -> (containerH / 4f / laneStride).toInt(); 2 -> (containerH / 2f / laneStride).toInt(); else -> 40 }.coerceAtLeast(1)
        // Lanes whose bottom would pass the container height are dropped, so fewer lanes than
        // laneCount may exist; with no lanes every message is dropped.
        val laneYs = remember(laneCount, containerH, marginTopPx, topInsetPx, laneStride, laneHeight) {
            (0 until laneCount)
                .map { lane -> marginTopPx + topInsetPx + lane * laneStride }
                .filter { it + laneHeight <= containerH }
                .toFloatArray()
        }

        // Place each message not placed yet into a free lane.
        LaunchedEffect(freshMessages, laneYs, containerW, style, blockedWords) {
            freshMessages.forEach { msg ->
                if (!placedKeys.add(msg.id)) return@forEach
                placeDanmaku(
                    message = msg,
                    items = items,
                    laneYs = laneYs,
                    laneGap = laneGap,
                    containerW = containerW,
                    measurer = measurer,
                    style = style,
                    hasEmotes = false,
                    placeElapsedSec = 0f,
                    speedPxPerSec = scrollSpeedPx,
                    blockedWords = blockedWords,
                )
            }
        }

        // Move the bullets left each frame and drop those that have
        // left the screen.
        LaunchedEffect(items, scrollSpeedPx) {
            while (true) {
                // Waits for the next frame, so movement is per frame rather than per second and
                // depends on the display refresh rate.
                withFrameNanos { }
                // scrollSpeedPx is font size in px divided by 16; for 16sp at density 2 that is
                // 2px per frame.
                items.forEach { it.rightEdgeX.floatValue -= scrollSpeedPx }
                // Removed only once the right end has passed x = 0, so a bullet leaves fully
                // before it disappears.
                items.removeAll { it.rightEdgeX.floatValue + it.width < 0f }
            }
        }

        // ── Render layer ──
        val outlineWidthPx = with(density) { 1.dp.toPx() }
        items.forEach { item ->
            key(item.key) {
                // Own bullets get a padded accent background, which makes them wider on screen
                // than the width used for lane checks.
                val isSelf = item.key in selfIds
                OutlinedDanmakuText(
                    text = item.text,
                    fillColor = item.color,
                    fontSize = fontSize,
                    outlineWidthPx = outlineWidthPx,
                    outlineColor = Color.Black,
                    modifier = Modifier
                        .offset { IntOffset(item.rightEdgeX.floatValue.toInt(), item.laneY.toInt()) }
                        .then(
                            if (isSelf) {
                                Modifier
                                    .background(selfBg, RoundedCornerShape(50))
                                    .padding(horizontal = with(density) { (lineGap / 2f).toDp() })
                            } else {
                                Modifier
                            }
                        )
                        .then(
                            // Long-press a bullet → confirm → report.
                            if (isLoggedIn) {
                                // Keyed on the bullet key so the gesture handler is reset when a
                                // different bullet takes this slot.
                                Modifier.pointerInput(item.key) {
                                    detectTapGestures(onLongPress = { reportTarget.value = item })
                                }
                            } else {
                                Modifier
                            }
                        ),
                    inline = null,
                )
            }
        }
    }

    // Report / block confirmation.
    val rep = reportTarget.value
    if (rep != null) {
        // Keys with this prefix come from a third-party source; those cannot be reported, so their
        // text is blocked instead.
        val selfShielded = rep.key.startsWith("dmapi:", false)
        ConfirmDialog(
            title = if (selfShielded) "屏蔽弹幕" else "举报弹幕",
            message = if (selfShielded)
                "这条弹幕来自第三方弹幕源，本站无法处理。\n" +
                    "屏蔽后含这段文字的弹幕都不再显示（可在弹幕设置里管理）。\n\n“" +
                    rep.text + "”"
            else
                "确定举报这条弹幕吗？\n\n“" + rep.text + "”",
            confirmLabel = if (selfShielded) "屏蔽" else "举报",
            onConfirm = {
                if (selfShielded) {
                    // Third-party danmaku: block its text instead.
                    val dm: DanmakuPrefsHolder? = DanmakuPrefsHolder.INSTANCE
                    if (dm != null) {
                        reportScope.launch { dm.addBlockWord(context, rep.text) }
                    }
                } else {
                    reportScope.launch {
                        // Report failures are ignored; the dialog is already closed and nothing is
                        // shown.
                        try {
                            reportSubmit(rep.key, context)
                        } catch (_: Exception) { }
                    }
                }
                reportTarget.value = null
            },
            onDismiss = { reportTarget.value = null },
        )
    }
}

@Composable
@JvmName("outlinedDanmakuText")
fun OutlinedDanmakuText(
    text: String,
    fillColor: Color,
    fontSize: TextUnit,
    outlineWidthPx: Float,
    outlineColor: Color,
    modifier: Modifier = Modifier,
    inline: Map<String, InlineTextContent>?,
) {
    // Stacked outline (stroke) + fill: the stroke pass is drawn
    // behind, the fill pass in front, with the same text.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        val strokePaint = remember(outlineWidthPx) {
            TextStyle(
                drawStyle = Stroke(
                    width = outlineWidthPx,
                    join = StrokeJoin.Round,
                ),
            )
        }
        // Both layers draw the same string with the same size and weight so the outline and fill
        // line up exactly.
        if (inline != null) {
            // The stroke pass uses the placeholder inline content; the
            // fill pass renders the given inline content.
            val strokeText = remember(text) { BarrageMappingKt.toEmoteAnnotatedString(text) }
            // The stroke layer uses placeholder inline content with the same slots, so the outline
            // keeps the same layout as the fill.
            Text(
                text = strokeText,
                color = outlineColor,
                fontSize = fontSize,
                fontWeight = FontWeight.Medium,
                softWrap = false,
                maxLines = 1,
                inlineContent = BarrageMappingKt.placeholderContents as Map<String, InlineTextContent>,
                style = strokePaint,
            )
            Text(
                text = strokeText,
                color = fillColor,
                fontSize = fontSize,
                fontWeight = FontWeight.Medium,
                softWrap = false,
                maxLines = 1,
                inlineContent = inline,
            )
        } else {
            Text(
                text = text,
                color = outlineColor,
                fontSize = fontSize,
                fontWeight = FontWeight.Medium,
                softWrap = false,
                maxLines = 1,
                style = strokePaint,
            )
            Text(
                text = text,
                color = fillColor,
                fontSize = fontSize,
                fontWeight = FontWeight.Medium,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}

/**
 * Rounded pill that opens the comment compose; its hint changes while
 * the user is in a sync room.
 */
@Composable
fun PlayerDanmakuSendPill(viewModel: PlayerState3, modifier: Modifier) {
    Row(
        modifier = modifier
            .height(34.dp)
            .clip(RoundedCornerShape(50))
            .background(Color.White.copy(alpha = 0.14f))
            .border(0.5.dp, Color.White.copy(alpha = 0.28f), RoundedCornerShape(50))
            .clickable(onClick = { viewModel.onComposeBarrage.invoke() })
            .padding(horizontal = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val inRoom =
            RoomSyncManager.roomStateFlow.collectAsStateWithLifecycle().value != null
        Text(
            text = if (inRoom) "发房间消息\u2026" else "发个弹幕\u2026",
            color = Color.White.copy(alpha = 0.72f),
            fontSize = 13.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
fun PlayerDanmakuSettingsIcon(viewModel: PlayerState3) {
    // Opens the danmaku settings.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(6.dp))
            .clickable(onClick = { viewModel.onOpenBarrageSettings.invoke() }),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_danmaku_settings),
            contentDescription = "弹幕设置",
            modifier = Modifier.size(22.dp),
            tint = Color.White.copy(alpha = 0.9f),
        )
    }
}

/** Control-bar toggle: the open icon while danmaku is shown, the closed icon while hidden. */
@Composable
fun PlayerDanmakuToggle(viewModel: PlayerState3) {
    val on = viewModel.barrageEnabled
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(6.dp))
            .clickable(onClick = {
                viewModel.onToggleBarrage.invoke()
            }),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(if (on) R.drawable.ic_danmaku_open else R.drawable.ic_danmaku_close),
            contentDescription = if (on) "关闭弹幕显示" else "开启弹幕显示",
            modifier = Modifier.size(22.dp),
            tint = Color.White.copy(alpha = 0.9f),
        )
    }
}

// ─────────────────────────────────────────────────────────────
//  Drawable helpers
// ─────────────────────────────────────────────────────────────

fun toOpaqueColor(rgb: Long): Color {
    // Keeps the low 24 RGB bits and forces alpha to 0xFF, so any alpha bits in the source are
    // ignored; 0x4CD964 becomes 0xFF4CD964.
    return Color((rgb and 0xFFFFFFL).toInt() or (0xFF shl 24))
}

/**
 * Places [message] in the first lane where it fits behind the lane's
 * last bullet. The message is dropped when its text is blank, contains
 * a blocked word, would already be off screen, or no lane fits.
 */
fun placeDanmaku(
    message: BarrageMessage,
    items: SnapshotStateList<BarrageItem>,
    laneYs: FloatArray,
    laneGap: Float,
    containerW: Float,
    measurer: TextMeasurer,
    style: TextStyle,
    hasEmotes: Boolean,
    placeElapsedSec: Float,
    speedPxPerSec: Float,
    blockedWords: List<String>,
) {
    val text = message.text.trim()
    // Text is trimmed before the check, so whitespace-only messages are dropped and stored text
    // never carries edge spaces.
    if (text.isEmpty()) return

    // Drop a danmaku whose text contains any blocked word
    // (case-insensitive substring).
    if (blockedWords.isNotEmpty()) {
        val lower = text.lowercase()
        // Blocked words arrive already lowercased from the caller, so only the text needs lowering
        // here.
        if (blockedWords.any { lower.contains(it) }) return
    }

    val annotated = AnnotatedString(text)
    val width = measurer.measure(
        text = annotated,
        style = style,
        placeholders = BarrageMappingKt.toEmoteRanges(text) as List<AnnotatedString.Range<Placeholder>>,
    ).size.width.toFloat() + if (hasEmotes) 20f else 0f

    // Start at the right edge; with an elapsed time, start where the
    // bullet would be by now.
    val startX = if (placeElapsedSec > 0f && speedPxPerSec > 0f) {
        // Example: containerW 1000, width 200, speed 2, elapsed 1.5 gives 1000 - 1200 / 2 * 1.5 =
        // 100.
        containerW - (containerW + width) / speedPxPerSec * placeElapsedSec
    } else {
        containerW
    }
    // A start that puts the whole bullet left of the screen would be removed on the next frame, so
    // it is not added at all.
    if (startX + width < 0f) return

    // NaN marks "no lane chosen"; it is tested with isNaN because NaN never equals itself.
    var chosenLane = Float.NaN
    for (laneY in laneYs) {
        // Right-most tail on this lane.
        var lastEnd = Float.NEGATIVE_INFINITY
        var lastItem: BarrageItem? = null
        for (item in items) {
            // Items within one lane gap of this lane's top count as sharing the lane, which
            // tolerates small float differences in stored lane positions.
            if (abs(item.laneY - laneY) >= laneGap) continue
            val end = item.rightEdgeX.floatValue + item.width
            if (end > lastEnd) {
                lastItem = item
                lastEnd = end
            }
        }
        if (lastItem == null) {
            chosenLane = laneY
            break
        }
        // The lane is taken when the new bullet would start within 36px of that tail. Every bullet
        // moves the same pixels per frame, so once that gap holds the new one never catches up.
        if (!(startX < 36f + lastEnd)) {
            chosenLane = laneY
            break
        }
    }
    if (chosenLane.isNaN()) return // drop when no lane fits

    items.add(
        BarrageItem(
            key = message.id,
            text = text,
            color = toOpaqueColor(message.color),
            laneY = chosenLane,
            width = width,
            hasEmotes = hasEmotes,
            rightEdgeX = startX,
        )
    )
}
