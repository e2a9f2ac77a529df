package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A list of choices (restarted by SelectableListContent): each item shown by [labelOf], [spacing] apart,
 * the one at [selectedIndex] in the primary colour; a tap hands the item to [onSelect].
 */
@Composable
@JvmName("SelectableList")
fun <T> SelectableList(items: List<T>, onSelect: (T) -> Unit, labelOf: (T) -> String, spacing: Dp = 8.dp, selectedIndex: Int = -1) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(spacing)) {
        items.forEachIndexed { index, item ->
            val selected = index == selectedIndex
            Text(
                labelOf(item),
                color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                modifier = Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(vertical = 8.dp),
            )
        }
    }
}
