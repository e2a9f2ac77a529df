/*
 * Waits 800 ms, then takes and clears the in-memory source cache under its lock, disabling the
 * cache in the same step. Each key's snapshot entries are merged into the lazily held source map
 * while syncMutex is held. Outside the mutex, each touched key's merged map is then written to
 * shared preferences as a JSON object string.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import java.util.LinkedHashMap

/**
 * @suppress
 */
class CacheFlushWorker(
    val context: Context
) : suspend (CoroutineScope) -> Unit
{
    public override suspend fun invoke(coroutineScope: CoroutineScope) {
        delay(800)
        val snapshot = synchronized(CacheManager.sourceCache) {
            CacheManager.enabled = false
            // Each inner map is copied, so the snapshot survives the clear on the next line.
            val copy = CacheManager.sourceCache.mapValues { it.value.toMap() }
            CacheManager.sourceCache.clear()
            copy
        }
        if (snapshot.isEmpty()) return
        CacheManager.syncMutex.withLock {
            val merged = CacheManager.sourceMapLazy.value.toMutableMap()
            for ((key, remoteMap) in snapshot) {
                val localMap = merged[key]
                // toMutableMap and LinkedHashMap both keep insertion order, and putAll lets
                // snapshot values overwrite local ones with the same key. For example, 1990 local
                // entries plus 20 new distinct keys make 2010, and the first 10 keys are removed.
                val entries: MutableMap<String, String> = if (localMap != null) localMap.toMutableMap() else LinkedHashMap()
                entries.putAll(remoteMap)
                // Cap each map at 2000 entries, dropping the earliest-inserted ones first.
                if (entries.size > 2000) {
                    val iterator2 = entries.keys.iterator()
                    while (entries.size > 2000 && iterator2.hasNext()) {
                        iterator2.next()
                        iterator2.remove()
                    }
                }
                merged[key] = entries
            }
            CacheManager.sourceMapLazy.value = merged
        }
        // Each key's value is read from the current map after the mutex is released; a key with no
        // entry is skipped.
        for (key in snapshot.keys) {
            val map = CacheManager.sourceMapLazy.value[key] ?: continue
            val json = JSONObject().apply { for (entry in map.entries) put(entry.key, entry.value) }
            context.applicationContext.getSharedPreferences("lanerc_type_cache", 0).edit().putString(key, json.toString()).apply()
        }
    }
}
