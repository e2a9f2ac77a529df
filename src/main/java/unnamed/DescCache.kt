package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Short item descriptions per source key (item id to text), saved in the shared preferences
 * "lanerc_desc_cache" as one JSON object per key. [cache] holds what is known; [pending] holds the
 * updates not yet saved, which DescCacheFlusher merges into [cache] under [mutex] and writes out.
 * Only the members its callers (DescCacheFlusher, DescCacheLoader) use.
 */
object DescCache {
    /** Updates waiting for the next flush, per source key; taken under its own lock. */
    @JvmField val pending: MutableMap<String, MutableMap<String, String>> = LinkedHashMap()

    /** Set while a flush of [pending] is on its way. */
    @JvmField @Volatile var flushScheduled: Boolean = false

    /** Set once the saved descriptions have been read into [cache]. */
    @JvmField @Volatile var loaded: Boolean = false

    @JvmField val mutex: Mutex = Mutex()

    @JvmField val cache: MutableStateFlow<Map<String, Map<String, String>>> = MutableStateFlow(emptyMap())

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * GroupAndSaveSuspend's call: starts DescCacheLoader for [ids] of [source] on the IO scope and
     * returns, as CacheManager starts the type cache's loader.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun store(context: Context, ids: List<String>, source: String?) {
        scope.launch(block = DescCacheLoader(context, ArrayList(ids), source, null) as suspend CoroutineScope.() -> Unit)
    }
}
