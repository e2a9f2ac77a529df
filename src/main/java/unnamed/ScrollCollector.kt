package unnamed

import android.app.Application
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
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
        // kind picks the role: 0 relaunches a scoped child for each value, 1 restores the scroll
        // position, and any other value merges one source's search results.
        when (kind) {
        0 -> {
            val h = holder as StateHolder
            (h.value as Job?)?.let { active ->
                active.cancel(kotlinx.coroutines.CancellationException("Child of the scoped flow was cancelled"))
                // The previous child is cancelled and then joined, so two transforms never run at
                // the same time.
                active.join()
            }
            val coroutineScope = scope as CoroutineScope
            // The child is started undispatched, so it begins running before emit returns.
            h.value = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                @Suppress("UNCHECKED_CAST")
                ((stateHolder as ChannelFlowTransform).transform as suspend (FlowCollector<Any?>, Any?) -> Unit)(appContext as FlowCollector<Any?>, value)
            }
        }
        1 -> throw UnsupportedOperationException("scroll restore: its position store is not in the app")
        else -> {
            val sr = value as SourceResult2
            val id = sr.sourceKey
            val title = sr.sourceTitle
            val items = sr.items
            val vm = holder as SearchViewModel
            // Results are dropped if the keyword has changed since this search began.
            if (vm.lastKeyword == scope as String) {
                // Each merged group gets a new token from the shared counter.
                val token = (stateHolder as ProgressTracker).value++
                val ui = vm.mutableState.value as SearchUi
                // Mask 503 keeps every field but the groups.
                vm.mutableState.value = SearchUi.copy(ui, null, null, false,
                    ui.groups.filterIsInstance<ListItemCombiner>().map { group ->
                        if (group.sourceKey == id) {
                            ListItemCombiner(
                                group.sourceKey,
                                if (title.isBlank()) group.sourceTitle else title,
                                items,
                                false,
                                true,
                                token,
                            )
                        } else {
                            group
                        }
                    }, null, null, null, null, null, 503)
            }
        }
    }
    }
}
