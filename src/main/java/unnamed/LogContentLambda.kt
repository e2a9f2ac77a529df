/*
 * Renders text in a style chosen by an integer mode.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

internal class LogContentLambda(private val text: String, private val mode: Int) {
    @Composable
    operator fun invoke(): Unit = when (mode) {
        // Mode 0 is 11sp monospace text in the main text colour at 85% alpha, mode 1 is plain 14sp
        // text, and any other value goes to trailingText.
        0 -> Text(
            text, color = ThemeColors.getTextMain().copy(alpha = 0.85f),
            fontSize = 11.sp, fontFamily = FontFamily.Monospace, lineHeight = 16.sp
        )
        1 -> Text(text, fontSize = 14.sp)
        else -> trailingText(text)
    }
}
