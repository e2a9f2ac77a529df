/*
 * Resolves one entry of a cache group under a shared mutex and stores a title token for it in a
 * shared cache, and the first stored token turns on the enabled flag and launches a flush worker.
 * load() runs that lookup and then decides whether the entry key leaves its group's pending set.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CacheEntryLoader(
    private val context: Context,
    private val groupKey: String,
    private val entryKey: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    public suspend fun load() {
        // Any Throwable from the lookup is caught, so the unlock below is always reached.
        CacheManager.syncMutex.lock()
        var keepPending = false
        try {
            keepPending = loadLocked()
        } catch (e: Throwable) {
            // Failures are not propagated; the entry is dropped from the pending set below.
        }
        CacheManager.syncMutex.unlock()
        if (!keepPending) {
            CacheManager.sourceKeysBySource[groupKey]?.remove(entryKey)
        }
    }

    // Returns whether the entry stays in the pending set.
    private suspend fun loadLocked(): Boolean {
        val movies = CacheManager.sourceMapLazy.value
        // An entry already present in the loaded map stays pending, and an entry whose group is
        // not the current source is dropped.
        if (movies[groupKey]?.containsKey(entryKey) == true) {
            return true
        }

        val currentSourceKey = SourceManager.getCurrentSourceKey(context).orEmpty()
        if (currentSourceKey != groupKey) {
            return false
        }

        val searchResult = SourceManager.loadSourceAsync(context, entryKey)
        val searchType = searchResult?.type?.trim().orEmpty()
        val searchKey = CacheManager.extractTitleToken(searchType)

        // A token is stored only if it is non-blank and starts with no category keyword; otherwise
        // the entry stays pending just when the trimmed type was non-blank.
        if (searchKey.isNotBlank() && CacheManager.categoryKeywords.none { prefix ->
            searchKey.startsWith(prefix)
        }
        ) {
            val storedKeys = CacheManager.sourceCache
            synchronized(storedKeys) {
                storedKeys.getOrPut(groupKey) { HashMap() }[entryKey] = searchKey
            }
            // Only the call that finds the flag off launches the worker.
            if (CacheManager.enabled) return true

            CacheManager.enabled = true
            CacheManager.syncScope.launch(block = CacheFlushWorker(context))
            return true
        } else {
            return searchType.isNotBlank()
        }
    }
}
