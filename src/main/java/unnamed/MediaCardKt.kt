/*
 * Builds the cover-and-title media cards. MediaCard (portrait, width-to-height 0.72) and
 * MediaCardLandscape (16:9) each stack a clipped AsyncCover, an optional bottom badge bar and a
 * one-line title. Blank badge strings become null before they reach CoverBottomBadge, which draws
 * nothing when both are null and otherwise lays a dark gradient under CoverBadgeContent.
 * CardTitleText reads LocalMarqueeEnabled, so a provider higher in the tree chooses between
 * scrolling and ellipsized titles. rememberLandscapeCardWidth supplies the cardWidth that the
 * landscape card expects.
 */
@file:JvmName("MediaCardKt")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 为 true 时卡片标题以跑马灯方式滚动显示，否则以省略号截断
 */
internal val LocalMarqueeEnabled = staticCompositionLocalOf { true }

/**
 * Fixed height of the gradient bar. The badge text is aligned to its bottom, so the text sits on
 * the darkest part of the gradient.
 */
internal val BadgeBarHeight = 34.dp

internal val BadgeTextColor = Color(0xFFFFD66B)

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun CardTitleText(title: String) {
    // Unless a provider overrides it, the CompositionLocal default is true. With marquee on,
    // overflow is Clip so that scrolling text is not cut with an ellipsis.
    val focused = LocalMarqueeEnabled.current
    val textColor = ThemeColors.TextMain
    val textSize = 12.sp
    val fontWeight = FontWeight.SemiBold
    val overflow = if (focused) TextOverflow.Clip else TextOverflow.Ellipsis
    val modifier = if (focused) {
        // Scrolls one pass after a 2000 ms delay at 28dp per second, then stops. softWrap false
        // and maxLines 1 below keep the title on a single line that can overflow.
        Modifier.fillMaxWidth().basicMarquee(iterations = 1, initialDelayMillis = 2000, velocity = 28.dp)
    } else {
        Modifier.fillMaxWidth()
    }
    Text(
        text = title,
        modifier = modifier,
        color = textColor,
        fontSize = textSize,
        fontWeight = fontWeight,
        overflow = overflow,
        softWrap = false,
        maxLines = 1
    )
}

/**
 * 左下角迷你段（纯文本）：
 * - 第一段：取 primary 按分隔符拆分后的第一个非空白片段（去除首尾空白），原样显示
 * - 第二段：secondary 本身，直接原样显示
 * - 段分隔符：白色半透明细竖线（1×8dp），仅在两段都非空白时绘制
 * - 两段都为 null → 由调用方跳过
 */
@Composable
@JvmName("CoverBadgeContent")
internal fun CoverBadgeContent(
    primary: String?,
    secondary: String?,
    modifier: Modifier = Modifier,
    primarySize: TextUnit = 11.sp,
    secondarySize: TextUnit = 10.sp
) {
    var primaryOrNull: String? = null
    if (primary != null) {
        // Splits on ASCII and full-width commas, slashes and bars, the ideographic comma, space,
        // no-break space, middle dot and tab, then keeps the first non-blank piece. "Action,
        // Drama" gives "Action", and " /Sci-Fi" yields two empty pieces and then "Sci-Fi".
        val firstNotBlankSegment: String? =
            primary.split(',', '\uff0c', '/', '\uff0f', '|', '\uff5c', '\u3001', ' ', '\u00a0', '\u00b7', '\t')
                .firstOrNull { !it.isBlank() }
        // Stays null when every piece is blank, for example a primary of " / ", so only the
        // secondary text is drawn.
        primaryOrNull = firstNotBlankSegment?.trim()
    }
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (primaryOrNull != null && !primaryOrNull.isBlank()) {
            Text(
                text = primaryOrNull,
                color = BadgeTextColor,
                fontSize = primarySize,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // The divider and its 4dp gaps appear only between two visible texts, so a lone text never
        // gets a stray line beside it.
        if (primaryOrNull != null && !primaryOrNull.isBlank() && secondary != null && !secondary.isBlank()) {
            Spacer(Modifier.size(4.dp))
            Box(Modifier.size(1.dp, 8.dp).background(Color(0x66FFFFFF)))
            Spacer(Modifier.size(4.dp))
        }
        // weight with fill=false lets the secondary text shrink to the Row's remaining width and
        // ellipsize, without stretching when it is short.
        if (secondary != null && !secondary.isBlank()) {
            Text(
                text = secondary,
                modifier = Modifier.weight(1.0f, fill = false),
                color = ThemeColors.onDark,
                fontSize = secondarySize,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * 封面底部 Badge 渲染：
 * - 半透明黑渐变遮罩（从顶部 alpha=0 到底部 alpha=204）
 * - 遮罩高度固定为 BadgeBarHeight
 * - CoverBadgeContent 对齐到左下角（BottomStart）
 * 两段文字都为 null → 跳过 Badge 渲染
 */
@Composable
internal fun CoverBottomBadge(
    text1: String?,
    text2: String?,
    modifier: Modifier
) {
    // The cards pass blank badges as null, so this also skips the gradient when there is nothing
    // to show.
    if (text1 == null && text2 == null) {
        return
    }
    // Remembered without keys because the colors are constant. It fades from transparent at the
    // top to black with 0xCC alpha at the bottom.
    val brush = remember {
        Brush.verticalGradient(listOf(Color.Transparent, Color(0xCC000000)))
    }
    Box(modifier.height(BadgeBarHeight)) {
        Box(Modifier.fillMaxSize().background(brush))
        // Declared after the gradient Box, so it draws on top of it, pinned to bottom-start of the
        // fixed-height bar.
        CoverBadgeContent(
            text1,
            text2,
            Modifier.align(Alignment.BottomStart).padding(start = 6.dp, end = 6.dp, bottom = 5.dp)
        )
    }
}

/**
 * 统一的媒体卡片组件
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun MediaCard(
    title: String,
    coverUrl: String?,
    badge1: String?,
    badge2: String?,
    cornerRadius: Dp,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null
) {
    // Rebuilt only when cornerRadius changes. The same radius is also passed to AsyncCover.
    val cardShape = remember(cornerRadius) { RoundedCornerShape(cornerRadius) }
    // With onLongClick null, only a plain click is handled. The whole column, title included, is
    // the click target.
    val cardModifier = modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)
    Column(cardModifier) {
        // Width over height is 0.72, so a 144dp wide card gets a 200dp tall cover. The clip keeps
        // both cover and badge bar inside the rounded shape.
        Box(Modifier.fillMaxWidth().aspectRatio(0.72f).clip(cardShape)) {
            AsyncCover(coverUrl, title, Modifier.fillMaxSize(), cornerRadius)
            // Blank badges become null here so that CoverBottomBadge's null check drops the bar.
            val hasB1 = badge1 != null && !badge1.isBlank()
            val hasB2 = badge2 != null && !badge2.isBlank()
            CoverBottomBadge(
                if (hasB1) badge1 else null,
                if (hasB2) badge2 else null,
                Modifier.fillMaxWidth().align(Alignment.BottomCenter)
            )
        }
        Spacer(Modifier.height(6.dp))
        CardTitleText(title)
    }
}

/**
 * 统一的横版媒体卡片（16:9）
 *
 * @param imageOverlaySlot 图片层左上角的扩展插槽，为 null 时不绘制
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun MediaCardLandscape(
    title: String,
    coverUrl: String?,
    cardWidth: Dp,
    badge1: String?,
    badge2: String?,
    cornerRadius: Dp,
    imageOverlaySlot: (@Composable () -> Unit)?,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?
) {
    // Rounded clip shape for the image, rebuilt only when cornerRadius changes.
    val ratio16x9 = remember(cornerRadius) { RoundedCornerShape(cornerRadius) }
    val modifier = Modifier.width(cardWidth).combinedClickable(onLongClick = onLongClick, onClick = onClick)
    Column(modifier) {
        // 1.7777778 is 16/9, so a 160dp wide card has a 90dp tall image.
        val imageClip = Modifier.width(cardWidth).aspectRatio(1.7777778f).clip(ratio16x9)
        Box(imageClip) {
            AsyncCover(coverUrl, title, Modifier.fillMaxSize(), cornerRadius)
            // The slot is drawn after the cover and before the badge bar, so it sits above the
            // image at the top-left. A null slot adds no Box.
            if (imageOverlaySlot != null) {
                Box(Modifier.align(Alignment.TopStart)) {
                    imageOverlaySlot()
                }
            }
            val normalizedBadge1 = if (badge1 != null && !badge1.isBlank()) badge1 else null
            val normalizedBadge2 = if (badge2 != null && !badge2.isBlank()) badge2 else null
            CoverBottomBadge(
                normalizedBadge1,
                normalizedBadge2,
                Modifier.fillMaxWidth().align(Alignment.BottomCenter)
            )
        }
        Spacer(Modifier.height(6.dp))
        CardTitleText(title)
    }
}

/**
 * Returns 156dp unless FlowUtils.isWideScreen is true. Otherwise it takes 23% of the screen width,
 * clamped to 156..300dp: 1000dp gives 230dp, 600dp gives 138dp raised to 156dp, and 1400dp gives
 * 322dp capped at 300dp.
 */
@Composable
internal fun rememberLandscapeCardWidth(): Dp {
    if (!FlowUtils.isWideScreen(currentComposer)) {
        return 156.dp
    }
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    return (screenWidthDp * 0.23f).dp.coerceIn(156.dp, 300.dp)
}
