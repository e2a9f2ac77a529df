/*
 * A function object that fills a LazyListScope: it runs the given items block first, then
 * optionally appends a keyed load-more footer.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope

class LazyReviewListContent(
    private val block: LazyListScope.() -> Unit,
    private val showReviewMore: Boolean,
    private val reviewEnabled: Boolean,
    private val onReviewMore: () -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        block(scope)
        // The footer exists only when showReviewMore is set; reviewEnabled is only passed through
        // to the item.
        if (showReviewMore) {
            scope.item(key = "__review_more__") {
                // The review list's footer (ReviewLoadMoreItem): its flag, then the load-more click.
                ReviewLoadMoreItem(reviewEnabled, onReviewMore)
            }
        }
    }
}
