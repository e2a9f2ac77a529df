package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/** The grey value text at the end of a list row (before its chevron), held to one line. */
@Composable
fun trailingText(text: String) {
    Text(text, color = ThemeColors.getSubText(), fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
}
