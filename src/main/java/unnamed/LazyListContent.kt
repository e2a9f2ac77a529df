/*
 * Builds the rows of a lazy list: an optional filter bar, then a filter-loading footer, an empty
 * placeholder or one row per display item. After the placeholder or the items, a loading-more
 * footer is added while more is loading, or a no-more footer once nothing more remains. If more
 * remains but none is loading, no footer is added. Each footer kind has a fixed string key.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class LazyListContent(
    filterOptions: ArrayList<*>?,
    val filterStates: List<*>,
    val sortOptions: List<*>,
    val isFilterLoading: Boolean,
    val gridItems: List<*>,
    val isLoadingMore: Boolean,
    val hasMore: Boolean,
    val displayItems: List<*>,
    val menuAnchors: Map<*, *>,
    val selectedKey: String?,
    val onFilterSelected: Function2<*, *, *>,
    val onItemClick: Function1<*, *>,
    val itemLabel: Function1<*, *>,
    val columns: Int,
) : (LazyListScope) -> Unit {

    val filterOptions: List<*>? = filterOptions

    override fun invoke(scope: LazyListScope) {
        val hasFilterOptions = !filterOptions.isNullOrEmpty()
        // The bar shows with any filter options, or with more than one filter state or sort
        // option. With one state and one sort option and no filter options, the bar is hidden.
        val hasChoices = filterStates.size > 1 || sortOptions.size > 1
        if (hasFilterOptions || hasChoices) {
            scope.item(
                "__filter_bar__",
                "filter",
                composableLambdaInstance(
                    -1550052631,
                    true,
                    FilteredGridContent(filterOptions, filterStates, menuAnchors, selectedKey, onFilterSelected, sortOptions, 0),
                ) as (@Composable LazyItemScope.() -> Unit),
            )
        }
        // Filter loading takes priority, so neither the placeholder nor the items are shown while
        // it runs.
        if (isFilterLoading) {
            scope.item("__filter_loading__", "footer", ComposableCache.filterLoadingFooter)
        } else if (gridItems.isEmpty()) {
            // The empty placeholder gets no key or content type.
            scope.item(content = ComposableCache.emptyContent)
            if (isLoadingMore) {
                scope.item("__home_loading_more__", "footer", ComposableCache.loadingMoreFooter)
            } else if (!hasMore) {
                scope.item("__home_no_more__", "footer", ComposableCache.noMoreFooter)
            }
        } else {
            val keyFactory = ComposableLambdaFunction(25)
            // Keys and content types for each index come from the two factories over displayItems.
            scope.items(
                displayItems.size,
                ItemKeyFactory(18, keyFactory, displayItems),
                ItemTypeFactory(displayItems, 16),
                composableLambdaInstance(
                    2039820996,
                    true,
                    GridItemContent(displayItems, onItemClick, itemLabel, columns, 1),
                ) as (@Composable LazyItemScope.(Int) -> Unit),
            )
            if (isLoadingMore) {
                scope.item("__home_loading_more__", "footer", ComposableCache.loadingMoreFooterWithItems)
            } else if (!hasMore) {
                scope.item("__home_no_more__", "footer", ComposableCache.noMoreFooterWithItems)
            }
        }
    }
}
