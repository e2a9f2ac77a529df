/*
 * Adapts three captured bodies to a one-argument function, with the secondary constructors placing
 * their arguments into the shared fields under a fixed kind. Kinds 0 and 2 pass the captured
 * values and the call's argument to callLibraryLambda together with a library class and member
 * name. Kind 1 fills a LazyListScope with one item per list element and then a trailing item. The
 * file-level suppressions allow references to members Kotlin would otherwise reject as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlinx.coroutines.CoroutineScope

/**
 * Single-argument lambda holder; [kind] selects which captured body runs:
 *  - 0 grid prefetch step
 *  - 1 lazy column content
 *  - 2 wide navigation rail placement
 */
class LayoutLambda private constructor(
    val kind: Int,
    val list: List<*>,
    val index: Int,
    val action: Any?,
    val target: Any?,
    val provider: Any?,
    val state: Any?,
) : Function1<Any?, Any?> {

    /**
     * Kind 2 stores arrangement in action, measureScope in target and holder in provider, the
     * order in which the else branch casts them back.
     */
    constructor(
        index: Int,
        measureScope: MeasureScope,
        holder: StateHolder,
        items: ArrayList<*>,
        arrangement: Arrangement.Vertical,
        state: State<*>,
    ) : this(2, items, index, arrangement, measureScope, holder, state)

    /**
     * Kind 0 puts the lines list into target and tracker into provider, while the measure result
     * goes into state.
     */
    constructor(
        items: ArrayList<*>,
        tracker: ProgressTracker,
        lines: List<*>,
        action: Function1<*, *>,
        index: Int,
        measureResult: LazyGridMeasureResult,
    ) : this(0, items, index, action, lines, tracker, measureResult)

    /**
     * Kind 1 puts the coroutine scope into target and the sheet state into provider; index is
     * later handed to every item's content.
     */
    constructor(
        items: List<*>,
        index: Int,
        action: Function1<*, *>,
        coroutineScope: CoroutineScope,
        sheetState: SheetState,
        state: MutableState<*>,
    ) : this(1, items, index, action, coroutineScope, sheetState, state)

    /**
     * p1 must match the kind: a prefetch result scope for 0, a LazyListScope for 1, and a
     * placement scope otherwise, since any kind besides 0 and 1 takes the placement path.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return callLibraryLambda(
                "androidx.compose.foundation.lazy.grid.LazyGridState\$prefetchScope\$1",
                "scheduleLinePrefetch\$lambda\$0\$0\$0\$0",
                list,
                provider as ProgressTracker,
                target as List<*>,
                action as Function1<*, *>,
                index,
                state as LazyGridMeasureResult,
                p1 as LazyLayoutPrefetchState.PrefetchResultScope,
            )
            1 -> {
                val onAction = action as Function1<*, *>
                val coroutineScope = target as CoroutineScope
                val sheetState = provider as SheetState
                val selectionState = state as MutableState<*>
                val scope = p1 as LazyListScope
                val keySaver = SaverDispatcher(21)
                val items = list
                // The item count is read once from list's size at this call; keys come from
                // keySaver and content types from the factory, both built over the same list.
                scope.items(
                    items.size,
                    IndexedListFunction(15, keySaver, items),
                    LazyIndexTypeFactory(items, 3),
                    composableLambdaInstance(
                        2039820996,
                        true,
                        LazyItemContent(items, index, onAction, coroutineScope, sheetState, selectionState),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
                // Added after the indexed items, so the trailing item always sits last in the
                // list.
                scope.item(content = ComposableSingletons5.trailingItem)
                return Unit
            }
            else -> return callLibraryLambda(
                "androidx.compose.material3.WideNavigationRailKt\$WideNavigationRailLayout\$1\$2",
                "measure_3p2s80s\$lambda\$6",
                index,
                target as MeasureScope,
                provider as StateHolder,
                list,
                action as Arrangement.Vertical,
                state as State<*>,
                p1 as Placeable.PlacementScope,
            )
        }
    }
}
