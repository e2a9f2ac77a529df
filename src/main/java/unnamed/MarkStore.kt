package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Per-source marks the user set on home items (source key -> item id -> mark shown as the item's
 * type), and the small home preload kept on disk for the next start.
 */
object MarkStore {
    @JvmStatic
    val marks: MutableStateFlow<Map<String, Map<String, String>>> = MutableStateFlow(emptyMap())

    /** Keeps the first home items (callers pass at most 12) in the object cache for the next start. */
    @JvmStatic
    fun prefetch(context: Context, items: List<Any?>) {
        if (items.isEmpty()) return
        runCatching { ObjectCache.putList(context, ArrayList(items), "homePreload") }
    }
}
