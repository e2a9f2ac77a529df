/*
 * Loads results for name from every visible source concurrently on the IO dispatcher, with one
 * IndexedSpec shared by all loaders.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import android.content.Context
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Starts one task per visible source and waits until all of them are done
internal suspend fun ProducerScope<SourceResult2>.prefetch(context: Context, name: String) {
    val repository = SourceManager.getRepository(context)
    val list = SourceManager.getVisibleSources(context)
    if (list.isEmpty()) return
    // A throwing settings read falls back to 5, and either way the value is clamped to 1..5, so 8
    // becomes 5.
    val threads = try { AppSettings.settingsFlow.value.searchThreads } catch (_: Throwable) { 5 }
    val spec = IndexedSpec(threads.coerceIn(1, 5))
    list.map { source ->
        async(Dispatchers.IO) { SearchCacheLoader2(source, name, this@prefetch, spec, context, repository).load() }
    }.awaitAll()
}
