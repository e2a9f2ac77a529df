package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * HDivider as the compiled callers pass it (modifier, thickness, start indent; Java passes a null
 * modifier with its default bit): the same hairline in the theme's divider colour.
 */
@Composable
@JvmName("HDivider")
fun HDivider(modifier: Modifier?, thickness: Dp = 0.5.dp, indent: Dp = 0.dp) {
    HorizontalDivider((modifier ?: Modifier).padding(start = indent), thickness = thickness, color = ThemeColors.divider)
}
