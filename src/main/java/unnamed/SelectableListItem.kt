/*
 * Composes one row of a lazy list of choices for the item at the given index. The row is colored
 * selectedColor when the item's value equals selectedValue and shows the label and a one-line
 * description. Unless inactive, it also shows a check icon and gets a click handler, an
 * ItemClickAction built from the selection, sheet and dismiss inputs.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.RadioButtonUnchecked
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

class SelectableListItem(
    private val items: List<ItemModel>,
    private val selectedValue: String?,
    private val selectedColor: Color,
    private val inactive: Boolean,
    private val onSelect: Function1<ItemModel, Unit>,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: Function0<Unit>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val composer = currentComposer
        val item = items[index]
        // Selection is by value equality, so every item whose value matches selectedValue is
        // highlighted.
        val selected = item.value == selectedValue
        // Unselected rows take their background from ComposeShapeHelpers.readColorInGroup.
        var background = if (selected) selectedColor else unnamed.ComposeShapeHelpers.readColorInGroup(composer, composer, -1969832535)
        // Modifiers apply in order, so the background fills the row as the helper's modifier
        // leaves it.
        var rowModifier = unnamed.VectorPathHelpers.clipRoundedModifier(Modifier.fillMaxWidth(), 12f).background(background)
        // Inactive rows get no click handler and no check icon.
        if (!inactive) {
            // The handler is rebuilt only when one of these six inputs changes; the index is not a
            // key, only the item it yields.
            val onClick = remember(item, selectedValue, onSelect, coroutineScope, sheetState, onDismiss) {
                ItemClickAction(item, selectedValue, onSelect, coroutineScope, sheetState, onDismiss)
            }
            rowModifier = rowModifier.clickable(onClick = onClick)
        }
        androidx.compose.foundation.layout.Row(modifier = rowModifier
            .padding(horizontal = 14.dp, vertical = 12.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically, horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start) {
            // weight(1f) gives the text column all the width the icon leaves, which keeps the icon
            // at the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(item.label, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = if (selected) androidx.compose.material3.MaterialTheme.colorScheme.onPrimary else androidx.compose.material3.MaterialTheme.colorScheme.onSurface)
                unnamed.VectorPathHelpers.addSpacer(2f, Modifier, composer, 6)
                // The description is held to one line, ending in an ellipsis when it is too long.
                Text(item.description, fontSize = 11.sp, color = unnamed.ThemeColors2.getSubText(composer), maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            if (!inactive) {
                // Selected rows tint the icon onPrimary like the label; other rows tint it
                // outlineVariant.
                val checkColor = if (selected) androidx.compose.material3.MaterialTheme.colorScheme.onPrimary else androidx.compose.material3.MaterialTheme.colorScheme.outlineVariant
                Icon(imageVector = if (selected) Icons.Rounded.CheckCircle else Icons.Rounded.RadioButtonUnchecked, contentDescription = null, modifier = Modifier.size(20.dp), tint = checkColor)
            }
        }
    }
}
