package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A hairline list divider in the theme's divider colour, inset from the start and the end. */
@Composable
fun HDivider(startIndent: Dp = 0.dp, endIndent: Dp = 0.dp) {
    HorizontalDivider(Modifier.padding(start = startIndent, end = endIndent), thickness = 0.5.dp, color = ThemeColors.divider)
}

@JvmName("HDividerIndent")
@Composable
fun HDivider(indent: Dp, endIndent: Dp) = HDivider(startIndent = indent, endIndent = endIndent)

@JvmName("HDividerPadding")
@Composable
fun HDivider(startPadding: Dp, horizontalPadding: Dp) = HDivider(startIndent = startPadding, endIndent = horizontalPadding)
