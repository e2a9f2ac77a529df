package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

/**
 * A screen's top header: [content] (title bar, tabs) in a full-width column below the status bar,
 * over the page background fading out towards the bottom so scrolled content shows through.
 * A null [modifier] means none.
 */
@Composable
fun topFadeHeader(modifier: Modifier? = null, content: @Composable ColumnScope.() -> Unit) {
    val background = ThemeColors.background
    Column(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(background, background.copy(alpha = 0f))))
            .statusBarsPadding(),
        content = content,
    )
}
