/*
 * Draws a pill-shaped segmented toggle with one chip per mode, filling the chip whose key equals
 * selected with the accent colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Each pair in modes is a key and its label; the key is matched against selected and only the
 * label is shown. If no key matches, no chip is highlighted. Duplicate keys are highlighted
 * together. An empty list leaves only the padded, tinted track.
 */
@Composable
fun SortToggle(
    modes: List<Pair<String, String>>,
    selected: String,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val accent = ThemeColors.accent
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(ThemeColors.sub2.copy(alpha = 0.1f))
            .padding(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        modes.forEach { (key, label) ->
            val isSelected = key == selected
            // Remembered per chip on onSelect and key, so a chip gets a new click action only when
            // its key or the callback changes.
            val selectAction = remember(onSelect, key) { StringCallback(17, key, onSelect) }
            // Highlighting follows only the selected argument, so a click shows no change until
            // the caller passes a new value.
            Box(
                Modifier
                    .clip(RoundedCornerShape(50))
                    .background(if (isSelected) accent else Color.Transparent)
                    .clickable(onClick = { selectAction.invoke() })
                    .padding(horizontal = 12.dp, vertical = 4.dp)
            ) {
                Text(
                    text = label,
                    fontSize = 11.5.sp,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
                    color = if (isSelected) Color.White else ThemeColors.subText
                )
            }
        }
    }
}
