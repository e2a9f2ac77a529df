/*
 * Acts as the content lambda for a lazy list: when invoked with the scope, it emits one item per
 * list element, each drawn by a CarouselItemContent given the list, tag, cell size and content.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

// Type 0 fills a LazyRow; any other type fills a LazyColumn and appends a footer item.
internal class CarouselContentBuilder<T : Any>(
    private val list: List<T>,
    private val tag: String,
    private val cellHeight: Long,
    private val cellWidth: Long,
    private val content: @Composable (T) -> Unit,
    private val type: Int
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        when (type) {
            0 -> {
                scope.items(
                    count = list.size,
                    itemContent = androidx.compose.runtime.internal.composableLambdaInstance(2063763818, true,CarouselItemContent(list,tag,cellHeight,cellWidth,content,0))
                )
            }
            else -> {
                // This branch adds keys from ItemIndexKey and passes mode 1 to the item wrapper,
                // while type 0 uses default positional keys and mode 0.
                scope.items(
                    count = list.size,
                    key = ItemIndexKey(list,7),
                    itemContent = androidx.compose.runtime.internal.composableLambdaInstance(-1363350269, true,CarouselItemContent(list,tag,cellHeight,cellWidth,content,1))
                )
                // The footer comes after the last list item.
                scope.item(content = SheetLambdas.listFooter)
            }
        }
    }
}
