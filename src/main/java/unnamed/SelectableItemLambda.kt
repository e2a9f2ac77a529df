/*
 * Draws a single lazy list entry for a given index. It reads the item at that index from items and
 * picks one of two layouts based on variant. Each entry is highlighted when its key equals
 * selected. Because selected is fixed when the instance is built, the highlight moves only when a
 * new instance is made with another value. A click passes the entry's key to onSelect; the items
 * list itself is never changed here.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Lazy list item content: variant 0 draws a route tab chip, any other variant draws a picker row
 * that shows a check mark on the selected option.
 */
class SelectableItemLambda(
    val items: List<Any?>,
    val selected: String,
    val textColor: Color,
    val backgroundColor: Color,
    val onSelect: (String) -> Unit,
    val variant: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Variant 0 is the only chip layout; every other integer, negative ones included, falls to
        // the row layout.
        when (variant) {
            0 -> run {
                // In this variant every item must be a String that acts as both key and label; any
                // other type makes the cast throw, as does an index outside items.
                val route = items[index] as String
                val isSel = route == selected
                // The selected chip uses fixed peach and crust colors from Mocha, while unselected
                // chips use the colors passed to the constructor.
                val bgColor = if (isSel) Mocha.peach else backgroundColor
                val textCol = if (isSel) Mocha.crust else textColor
                val fontW = if (isSel) FontWeight.SemiBold else FontWeight.Medium
                androidx.compose.material3.Text(
                    text = route,
                    modifier = Modifier
                        .clip(RoundedCornerShape(14.dp))
                        .background(bgColor)
                        .clickable { onSelect(route) }
                        .padding(horizontal = 14.dp, vertical = 6.dp),
                    color = textCol,
                    fontSize = 12.sp,
                    fontWeight = fontW,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            else -> run {
                // Here every item must be a Pair of two Strings: the first is the key compared
                // with selected and sent to onSelect, the second is the shown label. For example,
                // Pair("dark", "Dark") is highlighted when selected is "dark".
                val option = items[index] as Pair<*, *>
                val value = option.first as String
                val label = option.second as String
                val isSelect = value == selected
                // The roles swap in this layout: textColor fills the background of the selected
                // row, and the label takes Mocha colors instead.
                val bgColor = if (isSelect) textColor else backgroundColor
                val textCol = if (isSelect) Mocha.peach else Mocha.text
                val fontW = if (isSelect) FontWeight.SemiBold else FontWeight.Medium
                androidx.compose.foundation.layout.Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(bgColor)
                        .clickable { onSelect(value) }
                        .padding(horizontal = 14.dp, vertical = 14.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1 lets the label take all width left over, which pushes the check
                    // badge to the row's right end.
                    androidx.compose.material3.Text(
                        text = label,
                        modifier = Modifier.weight(1f),
                        color = textCol,
                        fontSize = 14.sp,
                        fontWeight = fontW
                    )
                    // Only the selected row gets the round badge with a check mark; other rows
                    // show the label alone.
                    if (isSelect) {
                        Box(
                            modifier = Modifier
                                .size(20.dp)
                                .clip(CircleShape)
                                .background(Mocha.crust),
                            contentAlignment = Alignment.Center
                        ) {
                            androidx.compose.material3.Text(
                                text = "✓",
                                color = Mocha.peach,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }
        }
    }
}
