package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * Shared chip surfaces.
 *
 * CategoryChip: fully rounded chip with a gradient fill that blends to red
 * when selected, optional long-press and an optional count badge.
 *
 * FilterBar: a full-width Column with 4dp spacing above and below its content.
 *
 * MetaChip: small, dense label with a 6dp corner radius.
 *
 * PillChip: fully rounded selectable pill.
 */

val MetaChipShape = RoundedCornerShape(6.dp)
/**
 * RoundedCornerShape(50) takes a percentage, so corners are half the chip height and the ends stay
 * fully round at any size.
 */
val PillShape = RoundedCornerShape(50)
val ChipShape = RoundedCornerShape(50)

/**
 * Long-press is opt-in via [onLongClick]. [badgeCount] > 0 shows a
 * small count badge after the label.
 */
@Composable
fun CategoryChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    badgeColor: Color = ThemeBackgrounds.themedSurface(),
    badgeCount: Long = 0,
    onLongClick: (() -> Unit)? = null,
) {
    // Shared with ChipShape so the clip and the click ripple follow the same outline.
    val chipShape = ChipShape

    // 160ms tween for the selection transition.
    val t by animateFloatAsState(
        targetValue = if (selected) 1f else 0f,
        animationSpec = tween(160),
        label = "category-chip-t",
    )

    val softRed    = ThemeColors.redSoft
    val fullRed    = ThemeColors.red

    // Same 160ms as t, so the text color changes in step with the gradient fill.
    val targetFg = if (selected) Color.White else ThemeColors.text2
    val fg by androidx.compose.animation.animateColorAsState(
        targetValue = targetFg,
        animationSpec = tween(durationMillis = 160),
        label = "category-chip-fg",
    )

    // unselected fill of the chip.
    val unselectedFill = badgeColor

    // Gradient blends from the unselected fill toward red as t goes to 1.
    val gradientColors = listOf(
        lerp(unselectedFill, softRed, t),
        lerp(unselectedFill, fullRed, t),
    )
    // Rebuilt on every animation frame because both stops depend on t. At t = 0.5 each stop is
    // halfway between badgeColor and its red.
    val brush: Brush = Brush.horizontalGradient(colors = gradientColors)

    // Order matters. clip comes before background and combinedClickable so the fill and ripple
    // stay inside the rounded shape. padding comes after the click modifier so the padded area
    // still takes taps.
    Row(
        modifier = modifier
            .clip(chipShape)
            .background(brush)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(horizontal = 14.dp, vertical = 7.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = fg,
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // inline count badge after the label, red pill on
        // unselected, inverted colors on selected. 99+ cap.
        if (badgeCount > 0) {
            Spacer(Modifier.width(6.dp))
            // Fill and text are mirror lerps. At t = 0 the badge is red on onRed, and at t = 1 it
            // is onRed on red, so it stays visible against the red selected chip.
            val pillBg = lerp(ThemeColors.red, ThemeColors.onRed, t)
            val pillFg = lerp(ThemeColors.onRed, ThemeColors.red, t)
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(9.dp))
                    .background(pillBg)
                    .padding(horizontal = 5.dp, vertical = 1.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // A count of 99 shows "99" and 100 or more shows "99+". This keeps the badge width
                // bounded for any Long.
                Text(
                    text = if (badgeCount > 99) "99+" else badgeCount.toString(),
                    color = pillFg,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/**
 * Full-width column with 4dp spacing above and below [content].
 */
@Composable
fun FilterBar(
    modifier: Modifier = Modifier,
    content:  @Composable ColumnScope.() -> Unit,
) {
    // 4dp top/bottom spacing around the chip rows.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement  = Arrangement.Top,
        horizontalAlignment  = Alignment.Start,
    ) {
        // The spacers sit inside the fillMaxWidth column, so a background set through modifier
        // also covers the 4dp bands.
        Spacer(Modifier.height(4.dp))
        content()
        Spacer(Modifier.height(4.dp))
    }
}

/**
 * Small meta label. Muted by default; [highlighted] switches it to the
 * accent color.
 */
@Composable
fun MetaChip(
    text: String,
    highlighted: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val c = when {
        highlighted -> ThemeColors.red
        else        -> ThemeColors.hint
    }
    // clip comes before background so the tinted fill takes the 6dp corners. When highlighted, the
    // fill is the same red at 10% alpha, behind red text.
    Text(
        text       = text,
        modifier   = modifier
            .clip(MetaChipShape)
            .background(
                if (highlighted) ThemeColors.red.copy(alpha = 0.10f)
                else ThemeColors.divider
            )
            .padding(horizontal = 8.dp, vertical = 3.dp),
        color      = c,
        fontSize   = 11.sp,
        fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Medium,
        maxLines   = 1,
        overflow   = TextOverflow.Ellipsis,
    )
}

/**
 * Fully rounded selectable pill.
 */
@Composable
fun PillChip(text: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // 160ms tween on the chip state change, same as CategoryChip.
    val bg by androidx.compose.animation.animateColorAsState(
        targetValue = if (selected) ThemeColors.red else Color.Transparent,
        animationSpec = tween(durationMillis = 160),
        label = "pill-bg",
    )
    // Same duration as bg so the text and fill colors finish together.
    val fg by androidx.compose.animation.animateColorAsState(
        targetValue = if (selected) Color.White else ThemeColors.text2,
        animationSpec = tween(durationMillis = 160),
        label = "pill-fg",
    )
    // Font weight snaps between Medium and SemiBold; it is not animated.
    Text(
        text       = text,
        modifier   = modifier
            .clip(PillShape)
            .background(bg)
            .clickable(onClick = onClick)
            .padding(horizontal = 13.dp, vertical = 5.dp),
        color      = fg,
        fontSize   = 12.5.sp,
        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
        maxLines   = 1,
    )
}
