/*
 * Builds the chip list's composable lambda once per instance, and invoke only forwards the column
 * scope, composer and change flags to it. All captured values are vals fixed at construction, so a
 * new selection or badge map needs a new instance.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.dp

/**
 * The chip row of the community's category tabs inside FilterBar (CategoryTabsContent): one chip
 * a category with its badge count from [badges], on [listState], which the caller scrolls to the
 * selected tab.
 */
class CategoryTabsRowContent(
    private val tabSpacing: Float,
    private val listState: LazyListState,
    private val categories: List<*>,
    private val selectedId: String,
    private val onSelect: (String) -> Unit,
    private val badges: Map<*, *>,
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * The number is this lambda's group key for the Compose runtime, and true marks it as tracked.
     */
    private val body = composableLambdaInstance(-18055563, true, @Composable { _: ColumnScope ->
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(tabSpacing.dp),
        ) {
            // Each element must be a PageTitle or the cast throws, and ids must be unique because
            // they key the items. A badge entry that is missing or not a Number shows 0;
            // badges["x"] = 3 gives 3L.
            items(categories.map { it as PageTitle }, key = { it.id }) { category ->
                CategoryChip(
                    text = category.label,
                    selected = category.id == selectedId,
                    onClick = { onSelect(category.id) },
                    badgeCount = (badges[category.id] as? Number)?.toLong() ?: 0L,
                )
            }
        }
    })

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        body.invoke(scope, composer, changed)
    }
}
