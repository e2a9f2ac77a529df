package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Tests one source for [SourceTestTask] through the probe ([connectivityProbe]).
 * Status 0 when it gives items, 1 when it gives none, 2 when the script does not load or fails;
 * the result goes into [log] by source key and the whole log is published to [state].
 */
class FetchSiteCoroutine(
    private val limiter: Semaphore,
    private val context: Context,
    private val item: ItemModel,
    private val log: LinkedHashMap<String, SourceResult>,
    private val state: MutableState<Map<String, SourceResult>>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The probe (connectivityProbe: ActionInvoker2 kind 3 under 12 s): config, then home sections,
        // an empty search, the first category.
        val result = limiter.withPermit { withContext(Dispatchers.IO) { connectivityProbe(context, item) } }
        synchronized(log) {
            log[item.key] = result
            state.value = LinkedHashMap(log)
        }
    }
}
