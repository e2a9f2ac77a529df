/*
 * Fills a lazy list with one selectable row per string in items, then appends one fixed trailing
 * entry.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Holds the row data plus the sheet state, coroutine scope and callbacks that every
 * SelectableListItem row receives.
 */
class LazyListBuilder(
    val items: List<String>,
    val title: String,
    val height: Long,
    val expanded: Boolean,
    val onSelect: Function1<String, Unit>,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onDismiss: Function0<Unit>
) : Function1<LazyListScope, Unit> {

    override fun invoke(listScope: LazyListScope) {
        // The row count equals items.size. Keys and content types come from factories given the
        // same list, and each row is built by SelectableListItem with all the constructor values.
        listScope.items(
            items.size,
            ItemKeyFactory(21, MappingFunction2(13), items),
            ContentTypeBinder(items, 17),
            composableLambdaInstance(802480018, true, SelectableListItem(items, title, height, expanded, onSelect, scope, sheetState, onDismiss))
                as @Composable LazyItemScope.(Int) -> Unit
        )

        // Trailing item after the list.
        listScope.item(
            null,
            null,
            ComposableLambdas5.cachedLambda2
        )
    }
}
