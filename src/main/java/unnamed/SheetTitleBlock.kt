/*
 * Shows a bold title and, when one is given, a smaller subtitle 4 dp below it, both in theme
 * colours and stacked in a full-width column.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A bottom sheet's title, with an optional subtitle under it; [centered] centres both. */
@Composable
fun SheetTitleBlock(title: String, modifier: Modifier = Modifier, subtitle: String? = null, centered: Boolean = false) {
    // The column fills the width so that centring has room to act. When [centered] is false, both
    // lines hug the start edge.
    Column(modifier.fillMaxWidth(), horizontalAlignment = if (centered) Alignment.CenterHorizontally else Alignment.Start) {
        Text(title, color = ThemeColors.getTextMain(), fontSize = 17.sp, fontWeight = FontWeight.Bold)
        // A null, empty or blank subtitle is skipped entirely, along with its 4 dp top padding, so
        // the block is just the title.
        if (!subtitle.isNullOrBlank()) {
            Text(subtitle, Modifier.padding(top = 4.dp), color = ThemeColors.getSubText(), fontSize = 12.sp)
        }
    }
}
