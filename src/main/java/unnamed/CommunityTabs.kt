package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The community's category tab row: chips with their badge counts in a row that scrolls the
 * selected tab into view (as the compiled CategoryTabsContent does).
 */
@Composable
fun CommunityTabs(
    tabs: List<CommunityTabSpec>,
    selectedId: String,
    tabSpacing: Dp,
    onSelect: (String) -> Unit,
) {
    val listState = rememberLazyListState()
    // An unknown or missing selection scrolls to the first tab.
    val selectedIndex = tabs.indexOfFirst { it.id == selectedId }.coerceAtLeast(0)
    LaunchedEffect(selectedIndex) {
        ScrollIntoViewAction(listState, selectedIndex).invoke(this)
    }
    FilterBar {
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(tabSpacing),
        ) {
            items(tabs, key = { it.id }) { tab ->
                CategoryChip(
                    text = tab.label,
                    selected = tab.id == selectedId,
                    onClick = { onSelect(tab.id) },
                    badgeCount = tab.badge.toLong(),
                )
            }
        }
    }
}
