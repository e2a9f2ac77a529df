package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Makes [key] the active source off the main thread; the change counter then reloads home
 * (CollectStreamCoroutine's SourceReloadCollector).
 */
class SourceSwitcher(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val vm: HomeViewModel,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val switched = withContext(Dispatchers.IO) { SourceManager.getRepository(vm.getApplication()).switchTo(key) }
        if (switched) SourceManager.incrementChangeCounter()
    }
}
