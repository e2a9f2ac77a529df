/*
 * Renders one item of a lazy grid or list as a composable lambda that is called with scope, index,
 * composer and change flags, and `kind` picks the layout. Kinds 0 and 1 read `Episode` items and
 * give an episode chip a click handler built by `mRotation`. Any other kind reads `PageTitle`
 * items and gives a category chip a `LambdaAction` plus a badge count. The constructor fields
 * change meaning per kind: for episodes, `selection` is the `PlayerState3`, `onClick` a
 * `RoomState` and `context` a `Context`. Otherwise `selection` is the selected id, `onClick` the
 * select callback and `context` a map of counts.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Item content shared by the episode grid (kind 0), the episode row (kind 1)
 * and the category row (any other kind).
 */
class LazyItemContent4(
    private val items: List<*>,
    private val selection: Any?,
    private val onClick: Any?,
    private val context: Any?,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Every branch runs the same steps: build dirty flags, decide whether to run, open a replace
     * group, reuse or rebuild the click handler, emit the chip, then close the group and the
     * trace, which must stay paired.
     */
    override fun invoke(
        scopeArg: Any?,
        indexArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val roomState = onClick as RoomState?
                val scope = scopeArg as LazyGridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val viewModel = selection as PlayerState3
                // The scope bits of `changed` are checked first; when they are uncertain (0), the
                // composer is asked and dirty gets 4 for changed or 2 for unchanged.
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // The index bits (0x30) are handled the same way: 32 when the index changed, 16
                // when it did not.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // The body runs unless dirty masked by 0x93 equals 146, and the lowest bit lets
                // the composer force it. For example, with `changed` 0 and nothing changed, dirty
                // is 2 or 16 = 18, and 18 masked by 0x93 stays 18, not 146, so the body still
                // runs.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Trace events are emitted only while a trace is recording, and each start is
                    // matched by the end after the chip.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1942245546, dirty, -1,
                            "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:576)"
                        )
                    }
                    // The index comes from the lazy DSL and must be in range, and the cast throws
                    // if this kind's list holds anything other than `Episode`.
                    val item = items[index] as Episode
                    composer.startReplaceGroup(117206978)
                    // An item is selected only when its index equals the player's current index.
                    val isSelected = index == viewModel.ui.currentIndex
                    val modifier = Modifier.fillMaxWidth()
                    // The non-short-circuit `or` makes every `changed` check run on each pass, so
                    // the composer's stored comparisons stay aligned.
                    val invalid = composer.changedInstance(viewModel) or composer.changed(roomState) or
                        // The index counts as changed when its bits are uncertain and the composer
                        // reports a change (0 xor 0x30 = 48 > 32), or when the bits already say
                        // changed (32). For unchanged (16), 16 xor 0x30 = 32, which is not above
                        // 32, so no extra check runs.
                        composer.changedInstance(context as Context) or
                        (((dirty and 0x70) xor 0x30) > 32 && composer.changed(index) || (dirty and 0x30) == 32) or
                        composer.changed(item)
                    // The cached click handler is reused, and `Composer.Empty` means nothing is
                    // cached yet, as on first composition.
                    var onItemClick = composer.rememberedValue()
                    if (invalid || onItemClick === Composer.Empty) {
                        // This branch's kind, 0, is passed as the last argument to `mRotation`.
                        onItemClick = mRotation(index, item, viewModel, roomState, context as Context, 0)
                        composer.updateRememberedValue(onItemClick)
                    }
                    runComposable(composer) { EpisodeChip(item, isSelected, modifier, onItemClick as () -> Unit) }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Nothing compared has changed, so the previous output of this group is kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 1 repeats kind 0's steps for a lazy row item with its own group key and trace
            // label, so edits to one branch usually need the same edit in the other.
            1 -> {
                val roomState = onClick as RoomState?
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val viewModel = selection as PlayerState3
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2039820996, dirty, -1,
                            "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                        )
                    }
                    val item = items[index] as Episode
                    composer.startReplaceGroup(1818325634)
                    val isSelected = index == viewModel.ui.currentIndex
                    // Row chips keep a minimum width of 56 dp instead of filling the width as grid
                    // cells do.
                    val modifier = Modifier.widthIn(min = 56.dp)
                    val invalid = composer.changedInstance(viewModel) or composer.changed(roomState) or
                        composer.changedInstance(context as Context) or
                        (((dirty and 0x70) xor 0x30) > 32 && composer.changed(index) || (dirty and 0x30) == 32) or
                        composer.changed(item)
                    var onItemClick = composer.rememberedValue()
                    if (invalid || onItemClick === Composer.Empty) {
                        // This branch's kind, 1, is passed to `mRotation`, so the handler differs
                        // from the grid's.
                        onItemClick = mRotation(index, item, viewModel, roomState, context as Context, 1)
                        composer.updateRememberedValue(onItemClick)
                    }
                    runComposable(composer) { EpisodeChip(item, isSelected, modifier, onItemClick as () -> Unit) }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any other kind renders a category chip for a `PageTitle`, with `selection` and
                // `context` read as the selected id and a count map.
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val onSelect = onClick as Function1<*, *>
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    val item = items[index] as PageTitle
                    composer.startReplaceGroup(1196726732)
                    val displayName = item.label
                    val key = item.id
                    // A chip is selected when the item's id equals the id held in `selection`.
                    val isSelected = key.equals(selection as String?)
                    // The handler is rebuilt only when the callback or the item changes; index and
                    // scope are not compared here.
                    val invalid = composer.changed(onSelect) or composer.changed(item)
                    var onItemClick = composer.rememberedValue()
                    if (invalid || onItemClick === Composer.Empty) {
                        // `LambdaAction` is built with `onSelect` and this item, and the result is
                        // cast to the chip's click type below.
                        onItemClick = LambdaAction(2, onSelect, false, item)
                        composer.updateRememberedValue(onItemClick)
                    }
                    // The badge count is looked up by item id; a missing entry shows 0, and a
                    // non-`Long` value fails the cast.
                    val count = (context as Map<*, *>)[key] as Long?
                    runComposable(composer) { CategoryChip(
                        displayName,
                        isSelected,
                        onItemClick as () -> Unit,
                        badgeCount = count ?: 0L,
                    ) }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
