/*
 * Writes batched description-cache patches. After a 600 ms wait it takes and clears
 * DescCache.pending, merges each key's patch into the in-memory cache under DescCache.mutex, then
 * saves each touched key as a JSON string in SharedPreferences.
 */
package unnamed

import android.content.Context

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

import org.json.JSONObject

class DescCacheFlusher(private val context: Context) {
    suspend fun flush() {
        // Debounce so several pending updates are written together
        delay(600L)
        val toFlush =
            synchronized(DescCache.pending) {
                DescCache.flushScheduled = false
                DescCache.pending.mapValues { (_, m) -> m.toMap() }.also { DescCache.pending.clear() }
            }
        if (toFlush.isEmpty()) return
        DescCache.mutex.withLock {
            val merged = DescCache.cache.value.toMutableMap()
            for ((key, patch) in toFlush) {
                val cur = merged[key]?.toMutableMap() ?: LinkedHashMap()
                cur.putAll(patch)
                // Drop the oldest entries beyond the per-key limit
                if (cur.size > 300) {
                    val it = cur.keys.iterator()
                    while (cur.size > 300 && it.hasNext()) {
                        it.next()
                        it.remove()
                    }
                }
                merged[key] = cur
            }
            DescCache.cache.value = merged
        }
        for ((key, _) in toFlush) {
            val cur = DescCache.cache.value[key] ?: continue
            val jo = JSONObject()
            cur.forEach { (k, v) -> jo.put(k, v) }
            val p = context.applicationContext.getSharedPreferences("lanerc_desc_cache", Context.MODE_PRIVATE)
            p.edit().putString(key, jo.toString()).apply()
        }
    }
}
