package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/**
 * Tests one source for the source-test sheet: at most as many at once as [limiter] allows, the
 * probe itself (load its script, count what homeSections / search / the first category give) runs
 * off the main thread through ActionInvoker2's source probe; the result goes into [log] under the
 * source's key and [state] gets a fresh copy of the log so the sheet redraws.
 */
class FetchSiteCoroutine(
    private val limiter: Semaphore,
    private val context: Context,
    private val item: ItemModel,
    private val log: LinkedHashMap<String, SourceResult>,
    private val state: MutableState<Map<String, SourceResult>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = limiter.withPermit {
            withContext(Dispatchers.IO) { ActionInvoker2(3, context, item).invoke() as SourceResult }
        }
        synchronized(log) {
            log[item.id] = result
            state.value = LinkedHashMap(log)
        }
    }
}
