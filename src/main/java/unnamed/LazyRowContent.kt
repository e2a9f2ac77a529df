/*
 * Two callbacks that fill a LazyListScope: each emits one keyed item per entry, with a content
 * type and composable content, then may add one trailing item under a fixed string key. The first
 * always ends with an add item wired to onAddClick. The second appends a loading item only while
 * loading is true.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class LazyRowContent(
    private val items: List<Any>,
    private val selection: BackgroundSpec,
    private val highlightColor: Long,
    private val onItemClick: (Any) -> Unit,
    private val onAddClick: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val itemKey = ItemKeySelector(9)
        // Every key must be unique in the list, including against the fixed "__add__" key below;
        // duplicate keys make the lazy list throw.
        scope.items(
            count = items.size,
            key = IndexedItemKey(16, itemKey, items),
            contentType = LazyIndexTypeFactory(items, 5),
            itemContent = composableLambdaInstance(
                key = 802480018,
                tracked = true,
                block = DisposeHandler(items, selection, highlightColor, onItemClick)
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
        // 列表末尾的添加项
        scope.item(
            key = "__add__",
            content = composableLambdaInstance(
                key = -1304890341,
                tracked = true,
                block = LazyItemRenderer2(1, highlightColor, onAddClick)
            ) as @Composable LazyItemScope.() -> Unit
        )
    }
}

// LazyRow 内容：条目列表，加载中时在末尾追加 loading 条目
class LazyRowContent2(
    private val items: List<Any?>,
    private val loading: Boolean,
    private val selectedIndex: Int,
    private val onItemClick: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val itemKey = ItemKeySelector(19)
        scope.items(
            items.size,
            IndexedItemKey(14, itemKey, items),
            IndexedContentType(items, 2),
            composableLambdaInstance(2039820996, true, RowItemContent(selectedIndex, 1, items, onItemClick))
                as @Composable LazyItemScope.(Int) -> Unit,
        )
        // When loading is false no extra item is emitted, so the item count is exactly items.size.
        if (loading) {
            scope.item(
                key = "__loading__",
                content = composableLambdaInstance(-941712192, true, LoadingItemContent(items, 11))
                    as @Composable LazyItemScope.() -> Unit,
            )
        }
    }
}
