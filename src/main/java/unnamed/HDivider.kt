@file:JvmName("SurfacesKt")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A hairline list divider in the theme's divider colour, inset from the start and the end. Callers
 * name the start inset startIndent, indent or startPadding, and the end inset endIndent or
 * horizontalPadding.
 */
@Composable
fun HDivider(
    startIndent: Dp = 0.dp,
    endIndent: Dp = 0.dp,
    indent: Dp = startIndent,
    startPadding: Dp = indent,
    horizontalPadding: Dp = endIndent,
) {
    HorizontalDivider(Modifier.padding(start = startPadding, end = horizontalPadding), thickness = 0.5.dp, color = ThemeColors.divider)
}

/**
 * HDivider as the compiled callers pass it (modifier, thickness, start indent; Java passes a null
 * modifier with its default bit): the same hairline in the theme's divider colour.
 */
@Composable
@JvmName("HDivider")
fun HDivider(modifier: Modifier?, thickness: Dp = 0.5.dp, indent: Dp = 0.dp) {
    HorizontalDivider((modifier ?: Modifier).padding(start = indent), thickness = thickness, color = ThemeColors.divider)
}
