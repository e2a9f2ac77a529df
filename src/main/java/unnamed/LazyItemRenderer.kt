/*
 * Draws one row of a lazy list in one of two forms, picked by which constructor built the
 * instance. Both constructors fill the same seven fields, and invoke casts them back to the types
 * that its kind supplied. Kind 0 resolves a display label, reads the selection state, remembers
 * click and long-click actions and passes everything to ContinueWatchingItemRow. Kind 1 draws a
 * full-width rounded row that shows the option title. Callers pass a row index that must be valid
 * for items.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/**
 * Content of one lazy list row. [kind] 0 renders a labelled, selectable item,
 * kind 1 renders a clickable text option.
 */
class LazyItemRenderer {

    /**
     * Set only by the constructors, to 0 or 1, and it decides which branch invoke takes and how
     * each shared field is cast.
     */
    private val kind: Int
    private val items: List<*>
    private val state: MutableState<*>
    /**
     * This field and the three below hold different types depending on kind, so a cast in invoke
     * fails if the kinds are mixed up.
     */
    private val labelsOrScope: Any?
    private val clickHandlerOrTarget: Any?
    private val longClickHandlerOrContext: Any?
    private val selectionOrCallback: Any?

    constructor(
        items: ArrayList<ListOption>,
        busy: MutableState<*>,
        scope: CoroutineScope,
        target: ListTarget,
        context: Context,
        onResult: Function1<*, *>
    ) {
        // For kind 1, state holds a Boolean busy flag, and the remaining fields carry the scope,
        // target, context and result callback into the click action.
        this.kind = 1
        this.items = items
        this.state = busy
        this.labelsOrScope = scope
        this.clickHandlerOrTarget = target
        this.longClickHandlerOrContext = context
        this.selectionOrCallback = onResult
    }

    constructor(
        items: List<*>,
        labels: Map<*, *>,
        onItemClick: Function4<*, *, *, *, *>,
        onItemLongClick: Function4<*, *, *, *, *>,
        selectionMode: MutableState<*>,
        selectedIds: MutableState<*>
    ) {
        // For kind 0, state is the selection-mode holder and selectionOrCallback must hold a Set
        // of ids.
        this.kind = 0
        this.items = items
        this.labelsOrScope = labels
        this.clickHandlerOrTarget = onItemClick
        this.longClickHandlerOrContext = onItemLongClick
        this.state = selectionMode
        this.selectionOrCallback = selectedIds
    }

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Any kind other than 0 falls into the option branch.
        when (kind) {
            0 -> {
                val onItemLongClick = longClickHandlerOrContext as Function4<*, *, *, *, *>
                val item = items[index] as ContinueWatchingItem
                val type = item.type ?: ""
                var label = ""
                val id = item.id ?: ""
                // The label comes from the lookup table and falls back to the raw type.
                if (!type.isEmpty()) {
                    // For example, with type "movie" the label is the map's entry if it is
                    // non-empty and otherwise "movie", while an empty type leaves the label as "".
                    val mapped = (labelsOrScope as Map<*, *>)[type] as String?
                    if (mapped != null) {
                        label = mapped
                    }
                    if (label.isEmpty()) {
                        label = type
                    }
                }
                val selectionMode = isSelectionMode(state)
                // A missing id becomes "", so the row counts as selected only if the set contains
                // "".
                val selected = ((selectionOrCallback as MutableState<*>).value as Set<*>).contains(id)
                val onItemClick = clickHandlerOrTarget as Function4<*, *, *, *, *>
                // Keyed on id, handler, item and type, so the action is rebuilt only when one of
                // these changes between recompositions.
                val onClick = remember(id, onItemClick, item, type) {
                    ClickAction(id, onItemClick, item, type, state, selectionOrCallback)
                }
                val onLongClick = remember(onItemLongClick, id, item, type) {
                    LongClickAction(onItemLongClick, id, item, type)
                }
                ContinueWatchingItemRow(item, label, selectionMode, selected, onClick, onLongClick)
            }
            else -> {
                val target = clickHandlerOrTarget as ListTarget
                // The cast to ArrayList holds because the kind-1 constructor only accepts an
                // ArrayList.
                val item = (items as ArrayList<*>)[index] as ListOption
                val modifier = clipRoundedModifier(Modifier.fillMaxWidth(), 10)
                    .background(ThemeColors2.getBackgroundPage(currentComposer))
                // Clicks are disabled while the state holds true.
                val enabled = !(state.value as Boolean)
                // Keyed on all six captured values, so a change to any of them builds a new
                // ClickAction.
                val onClick = remember(
                    state,
                    labelsOrScope,
                    target,
                    item,
                    longClickHandlerOrContext,
                    selectionOrCallback
                ) {
                    ClickAction(
                        labelsOrScope as CoroutineScope,
                        state,
                        target,
                        item,
                        longClickHandlerOrContext as Context,
                        selectionOrCallback as Function1<*, *>
                    )
                }
                // Clipping and the page background come before clickable, so the ripple stays
                // inside the rounded shape, and the padding sits inside the click area.
                Row(
                    modifier = modifier
                        .clickable(enabled = enabled, onClick = onClick)
                        .padding(horizontal = 14.dp, vertical = 14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        item.title,
                        color = ThemeColors2.getTextPrimary(currentComposer),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}
