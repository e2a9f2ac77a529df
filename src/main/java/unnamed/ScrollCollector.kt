/*
 * Acts as one flow collector whose behaviour is picked by kind, with each constructor slot cast to
 * what that kind needs. Kind 0 cancels the job stored in the holder and waits for it, then
 * launches the transform for the newest value, so only the latest value is processed. Kind 1
 * restores the list's scroll position. Any other kind merges one source's search results into that
 * source's group in the search state, while the keyword they were fetched for is still current.
 */
package unnamed

import android.app.Application
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class ScrollCollector(
    private val holder: Any?,
    private val scope: Any?,
    private val stateHolder: Any?,
    private val appContext: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
        0 -> {
            val h = holder as StateHolder
            (h.value as Job?)?.let { active ->
                active.cancel(kotlinx.coroutines.CancellationException("Child of the scoped flow was cancelled"))
                // join waits until the old job has fully finished, so two transforms never
                // overlap.
                active.join()
            }
            val coroutineScope = scope as CoroutineScope
            // UNDISPATCHED runs the new job on this thread until its first suspension, and the job
            // is stored so that the next value can cancel it.
            h.value = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                @Suppress("UNCHECKED_CAST")
                ((stateHolder as ChannelFlowTransform).transform as suspend (FlowCollector<Any?>, Any?) -> Unit)(appContext as FlowCollector<Any?>, value)
            }
        }
        1 -> handleScrollRequest(value as Boolean)
        else -> {
            val sr = value as SourceResult2
            val id = sr.sourceKey
            val title = sr.sourceTitle
            val items = sr.items
            val vm = holder as SearchViewModel
            // Results that arrive for an older keyword are dropped without touching the state.
            if (vm.lastKeyword == scope as String) {
                // Each accepted result takes the tracker's current value as its token and advances
                // the tracker for the next one.
                val token = (stateHolder as ProgressTracker).value++
                val ui = vm.mutableState.value as SearchUi
                // Mask 503 keeps every field but the groups.
                vm.mutableState.value = SearchUi.copy(ui, null, null, false,
                    ui.groups.filterIsInstance<ListItemCombiner>().map { group ->
                        if (group.sourceKey == id) {
                            // Only the group with the same source key is replaced, and a blank
                            // incoming title keeps that group's existing title.
                            ListItemCombiner(
                                group.sourceKey,
                                if (title.isBlank()) group.sourceTitle else title,
                                items,
                                false,
                                true,
                                token,
                            )
                        } else {
                            // Groups from other sources are kept unchanged.
                            group
                        }
                    }, null, null, null, null, null, 503)
            }
        }
    }
    }

    suspend fun handleScrollRequest(requested: Boolean) {
        val listState = this.holder as LazyListState
        val failed = this.appContext as MutableState<Boolean>
        val restored = this.stateHolder as MutableState<Boolean>

        val items = ListPositionSource.store.state.value?.items
        val noItems = items == null || items.isEmpty()

        // Returns unless a restore was requested, none is in progress, none has failed before, and
        // the store has items.
        if (!requested || restored.value || failed.value || noItems) return

        // restored marks a fetch as in progress and is cleared again before scrolling, so it never
        // stays set.
        restored.value = true
        val scrollOffset = listState.firstVisibleItemScrollOffset
        // A failed fetch turns into null and is treated like a missing index.
        val targetIndex = ListPositionSource.fetchRestoreIndex(50).getOrNull()
        restored.value = false

        if (targetIndex == null) return
        // An index of 0 marks the restore as failed, so later requests return early.
        if (targetIndex == 0) {
            failed.value = true
            return
        }
        // Scroll failures other than cancellation are ignored.
        runCatching { listState.scrollToItem(targetIndex, scrollOffset) }
            .onFailure { if (it is CancellationException) throw it }
    }
}
