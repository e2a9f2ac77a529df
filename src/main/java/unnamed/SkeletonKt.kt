/*
 * Draws shimmering placeholder layouts for the home page (a category variant or a curated variant)
 * and for search results while content loads. HomeSkeleton and SearchResultSkeleton each create
 * one progress state and one color list and pass both down through the row and card helpers, so
 * every SkeletonBox on screen sweeps in step. Each helper only arranges boxes; SkeletonBox does
 * all the drawing with a moving linear gradient. Padding, column gaps and the home grid's column
 * count depend on isWideLayout.
 */
@file:JvmName("SkeletonKt")

package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.FlowUtils.isWideLayout

/**
 * Page padding returned by pagePad in the compact layout.
 */
val compactPagePad: Dp = 12.dp

/**
 * Column gap returned by colGap in the compact layout. CuratedSkeleton's tile row also uses it,
 * even in the wide layout.
 */
val compactColGap: Dp = 10.dp

val spacerHeight: Dp = 6.dp

val barHeight: Dp = 16.dp

/**
 * Width over height of a poster image: a 100dp-wide poster is about 139dp tall (100 / 0.72).
 */
val posterAspect: Float = 0.72f

/**
 * Places an optional filter bar of filterCount chip rows above three grid rows of gridCount
 * posters. With zero or negative filterCount the bar is skipped. clipToBounds cuts rows that run
 * past the available height.
 */
@Composable
fun CategorySkeleton(progress: State<Float>, colors: List<Color>, filterCount: Int, gridCount: Int) {
    Column(
        androidx.compose.ui.Modifier.fillMaxSize().clipToBounds(),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        if (filterCount > 0) {
            SkeletonFilterBar(progress, colors, filterCount)
        }
        // The row count is fixed at three whatever the height. Rows that do not fit are clipped.
        repeat(3) {
            SkeletonGridRow(progress, colors, gridCount)
        }
    }
}

/**
 * Stacks a hero box, three tiles, a landscape row and two grid sections. count sets both the
 * number of landscape cards and the number of grid columns.
 */
@Composable
fun CuratedSkeleton(progress: State<Float>, colors: List<Color>, count: Int) {
    Column(
        androidx.compose.ui.Modifier.fillMaxSize().clipToBounds(),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(6.dp),
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        val wide = isWideLayout()
        // The first fillMaxWidth plus centered wrapContentWidth lets widthIn cap and center the
        // hero; the second fillMaxWidth then fills up to that cap.
        val heroModifier = androidx.compose.ui.Modifier
            .padding(horizontal = pagePad())
            .fillMaxWidth()
            .wrapContentWidth(androidx.compose.ui.Alignment.CenterHorizontally)
            .widthIn(max = 700.dp)
            .fillMaxWidth()
            .then(
                if (wide) androidx.compose.ui.Modifier.aspectRatio(2.2f)
                else androidx.compose.ui.Modifier.height(180.dp)
            )
        SkeletonBox(heroModifier, progress, colors, RoundedCornerShape(14.dp))
        Row(
            androidx.compose.ui.Modifier.fillMaxWidth().padding(horizontal = pagePad()),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(compactColGap),
            verticalAlignment = androidx.compose.ui.Alignment.Top
        ) {
            // Each tile takes weight 1, so the three tiles split the row width left after the two
            // gaps equally.
            SkeletonBox(androidx.compose.ui.Modifier.weight(1f).height(45.dp), progress, colors, RoundedCornerShape(10.dp))
            SkeletonBox(androidx.compose.ui.Modifier.weight(1f).height(45.dp), progress, colors, RoundedCornerShape(10.dp))
            SkeletonBox(androidx.compose.ui.Modifier.weight(1f).height(45.dp), progress, colors, RoundedCornerShape(10.dp))
        }
        SkeletonSectionTitle(progress, colors)
        SkeletonHotRow(progress, colors, count)
        SkeletonSectionTitle(progress, colors)
        // Uses 14dp bottom padding in place of the default 12dp, before the half-height row below.
        SkeletonGridRow(progress, colors, count, 14.dp)
        SkeletonGridRowHalf(progress, colors, count)
    }
}

/**
 * count only reaches the category variant, where it becomes the number of filter rows. The shimmer
 * state and colors are created here once for the whole tree.
 */
@Composable
fun HomeSkeleton(flag: Boolean, count: Int = 0, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) {
    val state = rememberShimmerProgress()
    val list = shimmerColors()
    // Children get the constraints of this box, which takes the passed modifier.
    BoxWithConstraints(modifier) {
        homeSkeletonContent(flag, state, list, count)
    }
}

/**
 * The home skeleton's body: grid columns follow the measured width as the real home grid does;
 * [flag] draws the category page (filter bar of [count] chips over grid rows), otherwise the
 * curated sections.
 */
@Composable
private fun BoxWithConstraintsScope.homeSkeletonContent(flag: Boolean, progress: State<Float>, colors: List<Color>, count: Int) {
    val columns = homeGridColumnsForWidth(maxWidth)
    if (flag) {
        CategorySkeleton(progress, colors, count, columns)
    } else {
        // The curated variant receives the column count as its count, so its landscape row holds
        // as many cards as the grid has columns.
        CuratedSkeleton(progress, colors, columns)
    }
}

/**
 * Draws a card holding four chip placeholders above six result rows. The rows sit in a column
 * capped at 700dp and centered.
 */
@Composable
fun SearchResultSkeleton(modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) {
    val progress = rememberShimmerProgress()
    val colors = shimmerColors()
    Column(
        modifier.fillMaxSize().clipToBounds(),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        // The padding before clip and background acts as an outer margin. The padding after the
        // background insets the chips inside the card.
        Row(
            androidx.compose.ui.Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 8.dp, end = 10.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(ThemeColors.cardBackground)
                .padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(6.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            for (i in 0 until 4) {
                SkeletonBox(
                    androidx.compose.ui.Modifier.width(if (i == 0) 56.dp else 48.dp).height(24.dp),
                    progress, colors, RoundedCornerShape(16.dp)
                )
            }
        }
        // Uses the same center-then-cap chain as the curated hero. The page padding comes after
        // the cap, so it falls inside the 700dp width.
        Column(
            androidx.compose.ui.Modifier
                .fillMaxWidth()
                .wrapContentWidth(androidx.compose.ui.Alignment.CenterHorizontally)
                .widthIn(max = 700.dp)
                .fillMaxWidth()
                .padding(start = pagePad(), top = 10.dp, end = pagePad()),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            // The count is fixed at six rows. A 10dp spacer follows every row, including the last.
            repeat(6) {
                SearchResultSkeletonRow(progress, colors)
                Spacer(androidx.compose.ui.Modifier.height(10.dp))
            }
        }
    }
}

/**
 * Places a 76 by 104dp cover beside a column of four text bars. The column takes the row width
 * left after the cover and the 12dp gap. The bars span 0.7, 0.45, 0.95 and 0.85 of that column
 * width.
 */
@Composable
fun SearchResultSkeletonRow(progress: State<Float>, colors: List<Color>) {
    Row(
        androidx.compose.ui.Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(ThemeColors.cardBackground)
            .padding(10.dp),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
        verticalAlignment = androidx.compose.ui.Alignment.Top
    ) {
        SkeletonBox(androidx.compose.ui.Modifier.size(76.dp, 104.dp), progress, colors, RoundedCornerShape(10.dp))
        Spacer(androidx.compose.ui.Modifier.width(12.dp))
        Column(
            androidx.compose.ui.Modifier.weight(1f).padding(top = 2.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            SkeletonBox(androidx.compose.ui.Modifier.fillMaxWidth(0.7f).height(15.dp), progress, colors)
            Spacer(androidx.compose.ui.Modifier.height(8.dp))
            SkeletonBox(androidx.compose.ui.Modifier.fillMaxWidth(0.45f).height(12.dp), progress, colors)
            Spacer(androidx.compose.ui.Modifier.height(10.dp))
            SkeletonBox(androidx.compose.ui.Modifier.fillMaxWidth(0.95f).height(11.dp), progress, colors)
            Spacer(androidx.compose.ui.Modifier.height(6.dp))
            SkeletonBox(androidx.compose.ui.Modifier.fillMaxWidth(0.85f).height(11.dp), progress, colors)
        }
    }
}

/**
 * Clips to shape first, so the gradient rectangle drawn behind takes the shape's rounded corners.
 */
@Composable
fun SkeletonBox(modifier: androidx.compose.ui.Modifier, progress: State<Float>, colors: List<Color>, shape: androidx.compose.ui.graphics.Shape = RoundedCornerShape(6.dp)) {
    val modifier1 = modifier.clip(shape)
    // The drawer is keyed on colors and progress, so it is only rebuilt when those objects change.
    // Because progress.value is read inside the drawWithCache block, each animation frame
    // invalidates the cache and rebuilds the brush without recomposing.
    val drawer = remember<CacheDrawScope.() -> DrawResult>(colors, progress) {
        {
            // Sweeps the gradient across the box as progress runs from 0 to 1
            val shift = size.width * 2f * progress.value - size.width
            val brush = Brush.linearGradient(
                colors = colors,
                start = Offset(shift, 0f),
                end = Offset(shift + size.width, size.height)
            )
            onDrawBehind { drawRect(brush) }
        }
    }
    Box(modifier1.drawWithCache(drawer))
}

/**
 * Draws count rows, each a short label box followed by four chips. RoundedCornerShape(50) is 50
 * percent, giving the chips fully rounded ends. With count zero only the two 4dp spacers remain.
 */
@Composable
fun SkeletonFilterBar(progress: State<Float>, colors: List<Color>, count: Int) {
    Column(
        androidx.compose.ui.Modifier.fillMaxWidth(),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        Spacer(androidx.compose.ui.Modifier.height(4.dp))
        for (i in 0 until count) {
            Row(
                androidx.compose.ui.Modifier.fillMaxWidth().padding(start = 10.dp, top = 3.dp, end = 8.dp, bottom = 3.dp),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                SkeletonBox(androidx.compose.ui.Modifier.width(28.dp).height(14.dp), progress, colors)
                repeat(4) {
                    SkeletonBox(androidx.compose.ui.Modifier.width(44.dp).height(24.dp), progress, colors, RoundedCornerShape(50))
                }
            }
        }
        Spacer(androidx.compose.ui.Modifier.height(4.dp))
    }
}

@Composable
@JvmName("SkeletonGridRow")
fun SkeletonGridRow(progress: State<Float>, colors: List<Color>, count: Int, bottomPadding: Dp = 12.dp) {
    Row(
        androidx.compose.ui.Modifier.fillMaxWidth().padding(start = pagePad(), end = pagePad(), bottom = bottomPadding),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(colGap()),
        verticalAlignment = androidx.compose.ui.Alignment.Top
    ) {
        for (i in 0 until count) {
            // Every card has weight 1, so count columns share the padded width minus the gaps. The
            // title bar spans 82 percent of the card width.
            SkeletonPosterCard(androidx.compose.ui.Modifier.weight(1f), posterAspect, 10.dp, 0.82f, progress, colors)
        }
    }
}

/**
 * Draws one row of count boxes that are half as tall as a poster image. With a 100dp column the
 * box is about 69dp tall (100 / 1.44) instead of 139dp.
 */
@Composable
fun SkeletonGridRowHalf(progress: State<Float>, colors: List<Color>, count: Int) {
    Row(
        androidx.compose.ui.Modifier.fillMaxWidth().padding(start = pagePad(), end = pagePad()),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(colGap()),
        verticalAlignment = androidx.compose.ui.Alignment.Top
    ) {
        for (i in 0 until count) {
            SkeletonBox(
                androidx.compose.ui.Modifier.weight(1f).aspectRatio(posterAspect * 2, false),
                progress, colors, RoundedCornerShape(10.dp)
            )
        }
    }
}

/**
 * Cards have a fixed width and the row has start padding only. Cards that extend past the right
 * edge are cut off by clipToBounds instead of being squeezed.
 */
@Composable
fun SkeletonHotRow(progress: State<Float>, colors: List<Color>, count: Int) {
    val width = rememberLandscapeCardWidth()
    Row(
        androidx.compose.ui.Modifier.fillMaxWidth().padding(start = pagePad()).clipToBounds(),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(colGap()),
        verticalAlignment = androidx.compose.ui.Alignment.Top
    ) {
        for (i in 0 until count) {
            // 1.7777778 is a 16:9 ratio, so a card's image is 9/16 of its width tall. The title
            // bar spans 70 percent of the card width.
            SkeletonPosterCard(androidx.compose.ui.Modifier.width(width), 1.7777778f, 8.dp, 0.7f, progress, colors)
        }
    }
}

/**
 * Stacks an image box filling the card width at the given aspect ratio, a spacerHeight gap and a
 * barHeight title bar. The card's height is therefore width / aspectRatio plus 22dp.
 */
@Composable
@JvmName("SkeletonPosterCard")
fun SkeletonPosterCard(modifier: androidx.compose.ui.Modifier, aspectRatio: Float, cornerRadius: Dp, widthFraction: Float, progress: State<Float>, colors: List<Color>) {
    Column(
        modifier,
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        val modifier2 = androidx.compose.ui.Modifier.fillMaxWidth().aspectRatio(aspectRatio, false)
        SkeletonBox(modifier2, progress, colors, RoundedCornerShape(cornerRadius))
        Spacer(androidx.compose.ui.Modifier.height(spacerHeight))
        SkeletonBox(androidx.compose.ui.Modifier.fillMaxWidth(widthFraction).height(barHeight), progress, colors)
    }
}

/**
 * Draws an 88 by 18dp title bar, inset from the start by 24dp in the wide layout and 14dp in the
 * compact one.
 */
@Composable
fun SkeletonSectionTitle(progress: State<Float>, colors: List<Color>) {
    val startPad = if (isWideLayout()) 24.dp else 14.dp
    SkeletonBox(androidx.compose.ui.Modifier.padding(start = startPad, top = 4.dp, end = 0.dp, bottom = 2.dp).width(88.dp).height(18.dp), progress, colors)
}

@Composable
fun colGap(): Dp {
    return if (isWideLayout()) 12.dp else compactColGap
}

/**
 * The compact layout always uses 3 columns. In the wide layout the width is divided by 120dp and
 * truncated, then clamped. For example, 500dp gives 4, 300dp gives 2 raised to 3, and 900dp gives
 * 7 lowered to 6.
 */
@Composable
fun homeGridColumnsForWidth(width: Dp): Int {
    if (!isWideLayout()) {
        return 3
    }
    return (width / 120.dp).toInt().coerceIn(3, 6)
}

@Composable
fun pagePad(): Dp {
    return if (isWideLayout()) 24.dp else compactPagePad
}

/**
 * Runs linearly from 0 to 1 over 1100ms, then jumps back to 0 (Restart). The sweep in SkeletonBox
 * therefore always moves in one direction.
 */
@Composable
fun rememberShimmerProgress(): State<Float> {
    val transition = rememberInfiniteTransition(label = "skeleton")
    return transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1100, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "skeleton-progress"
    )
}

/**
 * Both lists repeat their first color at the end with a different middle color, so the shimmer
 * band sits at the center of the gradient. Remembering on isDark keeps the same list instance
 * across recompositions, which keeps SkeletonBox's remember key stable.
 */
@Composable
fun shimmerColors(): List<Color> {
    val isDark = ThemeColors2.LOCAL_SCHEME.current.isDark
    return remember(isDark) {
        if (isDark) {
            listOf(Color(4280690736L), Color(4281611839L), Color(4280690736L))
        } else {
            listOf(Color(4293059818L), Color(4294046453L), Color(4293059818L))
        }
    }
}
