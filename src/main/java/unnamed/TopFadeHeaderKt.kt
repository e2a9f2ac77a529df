/*
 * Lays out content in a full-width column whose background fades vertically from a red tint at the
 * top to transparent at the bottom. The top colour depends on whether the current theme scheme is
 * dark.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
internal fun TopFadeHeader(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // Both composition locals are cast with as, so a value of another type throws
    // ClassCastException here.
    val scheme = ThemeColors2.LOCAL_SCHEME.current as ThemeSettings
    // Dark schemes use the base red at 10% alpha, while light schemes use the palette's
    // redBackground at 85%.
    val topColor = if (scheme.isDark) {
        ThemeColors.getRed().copy(alpha = 0.10f)
    } else {
        (ThemeColors2.LOCAL_PALETTE.current as ThemeColors).redBackground.copy(alpha = 0.85f)
    }
    val bottomColor = Color.Transparent

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(topColor, bottomColor))),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content
    )
}
