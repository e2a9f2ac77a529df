/*
 * Draws a one-line, pill-shaped label chip and reports taps through onClick. A selected chip shows
 * white text on the given colour; an unselected chip shows the theme's secondary text colour on
 * the soft surface.
 */
@file:JvmName("LabelChipKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A label chip: [label] on [color] when [selected], on the soft surface otherwise (restarted by ContentLambda4 0). */
@JvmName("LabelChip")
@Composable
fun LabelChip(label: String, selected: Boolean, color: Color, modifier: Modifier, onClick: () -> Unit) {
    // The clip comes before background and clickable, so the fill and the ripple both stay inside
    // the pill. RoundedCornerShape(50) means 50 percent, which gives fully round ends. Padding
    // comes last, so the 12 by 6 dp inset is part of the coloured, tappable area.
    Text(
        label, fontSize = 13.sp, maxLines = 1,
        color = if (selected) Color.White else ThemeColors.text2,
        modifier = modifier.clip(RoundedCornerShape(50)).background(if (selected) color else ThemeBackgrounds.themedSurfaceSoftOpaque())
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp),
    )
}
