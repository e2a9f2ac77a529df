package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

/**
 * The list body ComposeLambdaWrapper4 kind 0 hands to its full-size LazyColumn: the captured
 * composable content as the column's one item.
 */
class LazyListBuilder2(
    val kind: Int,
    val content: Function2<Any?, Any?, Any?>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item { content.invoke(currentComposer, 0) }
    }
}
