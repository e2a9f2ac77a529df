package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Small indeterminate spinner of the given size and colour (pull-to-refresh, attachment cards). */
@Composable
fun LoadingSpinner(modifier: Modifier = Modifier, size: Dp = 20.dp, color: Color = ThemeColors.red) {
    CircularProgressIndicator(modifier = modifier.size(size), color = color, strokeWidth = 2.dp)
}
