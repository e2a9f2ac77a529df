/*
 * Serves as the content lambda of a LazyColumn. It emits a total-watch row, then a header and its
 * item rows for each group in order, and a footer last.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

class GroupListContent(
    val totalWatch: Long,
    val selectedIndex: MutableIntState,
    val selectedState: MutableState<*>,
    val hoverState: MutableState<*>,
    val groups: List<Pair<Int, List<*>>>,
    val watchList: List<*>,
    val countMap: Map<*, *>,
    val itemContent: Function4<*, *, *, *, *>,
    val headerContent: Function4<*, *, *, *, *>,
) : (LazyListScope) -> Unit {
    override fun invoke(LazyColumn: LazyListScope) {
        // The fixed key keeps the top row's identity stable when groups change.
        LazyColumn.item(key = "__total_watch__") {
            LazyItemRenderer2(0, totalWatch, watchList)(this, currentComposer, 0)
        }
        var index = 0
        while (index < groups.size) {
            // position holds the index before the increment, so each header and items block reads
            // its own group.
            val position = index++
            val sectionId = groups[position].first
            val sectionItems = groups[position].second
            // Header keys are built from the section id and a text suffix. Section ids must
            // therefore be unique, because LazyColumn does not accept duplicate keys.
            LazyColumn.item(key = StringFormatter.intWithSuffix(sectionId, "head|")) {
                HistorySectionHeader(sectionId)
            }
            // Item keys and content types come from factories over this group's list, so rows keep
            // their identity when the list is reordered.
            LazyColumn.items(
                count = sectionItems.size,
                key = ItemKeyFactory(14, MapperFunction(7), sectionItems),
                contentType = ItemTypeFactory(sectionItems, 12),
            ) { listIndex: Int ->
                LazyItemRenderer(sectionItems, countMap, itemContent, headerContent, selectedState, hoverState)(this, listIndex)
            }
        }
        // The footer has no key and receives both the selected state and the selected index.
        LazyColumn.item {
            ListFooterContent(selectedState, selectedIndex, 1)
        }
    }
}
