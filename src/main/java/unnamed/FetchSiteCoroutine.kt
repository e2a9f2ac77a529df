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
 * Tests one source for [SourceTestTask]: loads its script and asks it for the home sections.
 * Status 0 when it gives sections, 1 when it gives none, 2 when the script does not load or fails;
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
        val result = limiter.withPermit {
            val start = System.currentTimeMillis()
            val outcome = runCatching {
                withContext(Dispatchers.IO) {
                    SourceScripts.withSource(context, item.key) { engine ->
                        CoroutineBuilders.parseSections(engine.evaluate("homeSections")).size
                    }
                }
            }
            val elapsed = System.currentTimeMillis() - start
            val count = outcome.getOrNull()
            when {
                count == null -> SourceResult(item.key, item.name, 2, 0, elapsed, outcome.exceptionOrNull()?.message ?: "脚本加载失败")
                count > 0 -> SourceResult(item.key, item.name, 0, count, elapsed, "")
                else -> SourceResult(item.key, item.name, 1, 0, elapsed, "首页没有内容")
            }
        }
        synchronized(log) {
            log[item.key] = result
            state.value = LinkedHashMap(log)
        }
    }
}
