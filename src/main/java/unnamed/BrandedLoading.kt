package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's spinner in the theme's accent colour; the stroke grows with the size. */
@Composable
fun brandedSpinner(modifier: Modifier = Modifier, size: Dp = 28.dp, tint: Color = Color.Unspecified) {
    val color = if (tint == Color.Unspecified) ThemeColors.Red else tint
    CircularProgressIndicator(modifier = modifier.size(size), color = color, strokeWidth = maxOf(size / 12, 1.5.dp))
}

/** A centred branded spinner, used where a block of content is loading. */
@Composable
fun brandedLoading(size: Dp = 40.dp) {
    Box(contentAlignment = Alignment.Center) { brandedSpinner(size = size) }
}

@Composable
fun brandedLoading(sizeDp: Dp, modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) { brandedSpinner(size = sizeDp) }
}

/** [brandedLoading] under the name some screens call it by. */
@Composable
fun BrandedLoading(size: Dp = 40.dp) = brandedLoading(size)
