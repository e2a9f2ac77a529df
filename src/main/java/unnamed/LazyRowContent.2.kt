package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// LazyRow 内容：条目列表，加载中时在末尾追加 loading 条目
class LazyRowContent(
    private val items: List<Any?>,
    private val loading: Boolean,
    private val selectedIndex: Int,
    private val onItemClick: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Keys and content types come from the items list, so rows keep identity when the list
        // changes.
        val itemKey = ItemKeySelector(19)
        scope.items(
            items.size,
            IndexedItemKey(14, itemKey, items),
            IndexedContentType(items, 2),
            composableLambdaInstance(2039820996, true, RowItemContent(selectedIndex, 1, items, onItemClick))
                as @Composable LazyItemScope.(Int) -> Unit,
        )
        // The loading row has a fixed string key, so it must not collide with any key produced for
        // the items.
        if (loading) {
            scope.item(
                key = "__loading__",
                content = composableLambdaInstance(-941712192, true, LoadingItemContent(items, 11))
                    as @Composable LazyItemScope.() -> Unit,
            )
        }
    }
}
