/*
 * Draws one clickable circular swatch for each ARGB color inside a FlowRow scope. A selected
 * swatch gets a thicker border in selectedColor and a check icon. The caller supplies the colors,
 * a predicate that decides selection, and a callback. Tapping a swatch passes its Long value to
 * that callback.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class ColorSwatchRowContent(
    private val colors: List<Long>,
    private val isSelected: (Int) -> Boolean,
    private val selectedColor: Color,
    private val onColorSelected: (Long) -> Unit,
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) = with(scope) {
        colors.forEach { argb ->
            val rgb = Color(argb)
            // The predicate receives the Long truncated to Int, which keeps the low 32 bits
            // holding the ARGB value, so a color such as 0xFF2196F3 arrives as a negative Int.
            val isSel = isSelected(argb.toInt())
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(rgb)
                    .border(
                        width = if (isSel) 2.5.dp else 1.dp,
                        color = if (isSel) selectedColor else ThemeColors.divider(),
                        shape = CircleShape,
                    )
                    .clickable(onClick = { onColorSelected(argb) }),
                contentAlignment = Alignment.Center,
            ) {
                if (isSel) {
                    // This weighted brightness picks a check tint that stays visible on the
                    // swatch. White gives 1.0, which is above 0.6, so the check is translucent
                    // black. Pure red gives 0.299, so the check is white.
                    val luminance = rgb.red * 0.299f + rgb.green * 0.587f + rgb.blue * 0.114f
                    Icon(
                        imageVector = Icons.Rounded.Check,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = if (luminance > 0.6f) Color.Black.copy(alpha = 0.65f) else Color.White,
                    )
                }
            }
        }
    }
}
