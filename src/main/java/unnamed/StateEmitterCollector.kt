/*
 * A single FlowCollector whose behaviour is chosen by kind, with source and target cast to a
 * different type in each branch, so a caller must pair each kind with matching objects or the cast
 * throws. The branches update Compose states, forward values to a downstream collector, or stop
 * collection early.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class StateEmitterCollector(
    private val kind: Int,
    private val source: Any?,
    private val target: Any?,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    /**
     * Selects kind 4, storing downstream as source and title as target.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        resolver: SourceResolver,
        title: String,
    ) : this(4, downstream, title)

    /**
     * With 5 chats in the room state this scrolls target to index 4; a non-positive count or an
     * empty room does nothing, and cancellation is rethrown so the coroutine still stops.
     */
    @JvmName("scrollToLastItem") internal suspend fun scrollToLastItem(followCount: Int) {
        if (followCount <= 0) return
        val size = RoomSyncManager.roomStateFlow.value?.chats?.size ?: 0
        if (size > 0) {
            val listState = target as LazyListState
            // Scroll failures other than cancellation are dropped.
            runCatching { listState.scrollToItem(size - 1) }
                .onFailure { if (it is CancellationException) throw it }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Source keeps a running maximum: with a max of 3, a value of 5 raises it to 5 and
            // sets the flag, while 0 leaves the max and clears the flag.
            0 -> {
                val count = (value as Number).toInt()
                val maxState = source as MutableIntState
                if (count > maxState.intValue) {
                    maxState.intValue = count
                }
                (target as MutableState<Boolean>).value = count > 0
            }
            // An index that is out of range or points at a null element is ignored, and the state
            // is written only when the element changes.
            1 -> {
                val index = (value as Number).toInt()
                val selected =
                    (source as List<*>).getOrNull(index)
                        ?: return
                val state = target as MutableState<Any?>
                if (selected != state.value) {
                    state.value = selected
                }
            }
            2 -> {
                // Forwards every value after the first one
                val skipped = source as ProgressTracker
                if (skipped.value >= 1) {
                    (target as FlowCollector<Any?>).emit(value)
                } else {
                    // The counter is kept in source, so it persists between emits; if it already
                    // starts at 1, nothing is skipped.
                    skipped.value = skipped.value + 1
                }
            }
            3 -> {
                // Keeps the first value that matches and stops the collection
                if ((source as suspend (Any?) -> Boolean)(value)) {
                    (target as StateHolder).value = value
                    throw AbortFlowException(this)
                }
            }
            // Picks the first item whose normalized name equals the normalized title or contains
            // it, or is contained in it, with both sides non-empty. Otherwise it falls back to the
            // first item, and an empty list emits nothing; it emits the item paired with
            // sourceKey.
            4 -> {
                val result = value as SourceResult2
                val found =
                    result.items.firstOrNull {
                        val title = target as String
                        val cleaned = KeywordFilter.normalize((it as VideoItem).name ?: "")
                        val wanted = KeywordFilter.normalize(title)
                        cleaned.isNotEmpty() &&
                            wanted.isNotEmpty() &&
                            (cleaned == wanted ||
                                cleaned.contains(wanted, false) ||
                                wanted.contains(cleaned, false))
                    } as VideoItem?
                (source as FlowCollector<Any?>)
                    .emit((found ?: result.items.firstOrNull() as VideoItem? ?: return) to result.sourceKey)
            }
            // activeKey is read on every emit, so a key missing from the map emits an empty map.
            5 -> {
                val entries = (value as Map<Any?, Map<Any?, Any?>>)
                val key = (target as HomeViewModel).activeKey
                (source as FlowCollector<Any?>).emit(entries[key] ?: emptyMap<Any?, Any?>())
            }
            // Sets the flag at most once: it ignores a zero count, an already-set state or a set
            // FlagHolder flag, and then sets it only if AdController allows an ad.
            6 -> {
                val count = (value as Number).toLong()
                val state = target as MutableState<Boolean>
                if (count == 0L || state.value || FlagHolder.flagState.value) return
                if (AdController.canShowAnyAd(source as Context)) {
                    state.value = true
                }
            }
            // A null tab is ignored, COMMUNITY falls back to HOME while source is false, and
            // TabSwitchHandler.update(null) runs after every non-null tab.
            7 -> {
                val coerced = (value as DockTab?) ?: return
                val communityHidden =
                    coerced == DockTab.COMMUNITY &&
                        !(source as State<Boolean>).value
                (target as MutableState<DockTab>).value =
                    if (communityHidden) DockTab.HOME else coerced
                TabSwitchHandler.update(null)
            }
            // The emitted number is used as the followCount.
            8 -> {
                scrollToLastItem((value as Number).toInt())
            }
            else -> {
                // Any other kind treats the value as an index into the string list and passes that
                // string to the target callback, ignoring indexes out of range.
                val index = (value as Number).toInt()
                val selected =
                    (source as SnapshotStateList<String>).getOrNull(index)
                        ?: return
                (target as (String) -> Unit)(selected)
            }
        }
    }
}
