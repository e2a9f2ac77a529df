package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * DescCacheLoader's fetch of one item's description: the item is looked up on its source (only while
 * that source is the current one) and a non-blank description, cut to 160 characters as the loader
 * cuts saved ones, joins [DescCache.pending]; the first update of a batch schedules DescCacheFlusher.
 * Written from DescCacheLoader's call and DescCache's members (the type cache's CacheEntryLoader does
 * the same for types).
 */
class DescFetchAction(
    private val context: Context,
    private val source: String,
    private val id: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val known = DescCache.mutex.withLock { DescCache.cache.value[source]?.containsKey(id) == true }
        if (known || SourceManager.getCurrentSourceKey(context).orEmpty() != source) return
        val desc = try {
            SourceManager.loadSourceAsync(context, id)?.desc?.trim().orEmpty().take(160)
        } catch (e: Exception) {
            return
        }
        if (desc.isBlank()) return
        synchronized(DescCache.pending) {
            DescCache.pending.getOrPut(source) { LinkedHashMap() }[id] = desc
        }
        if (DescCache.flushScheduled) return
        DescCache.flushScheduled = true
        scope.launch { DescCacheFlusher(context).flush() }
    }
}
