/*
 * Returns the current source's categories, using the disk cache when a fresh entry exists and
 * otherwise loading them from the repository on the IO dispatcher.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 获取当前源的分类列表，优先读取磁盘缓存（有效期 3 天），缓存 key 含源 key 与仓库 key。 */
class CategoriesFetcher(private val context: Context) {

    suspend fun fetch(): List<Category> {
        val host = SourceManager.getCurrentSourceKey(context) ?: ""
        // Joins the source key (empty when none) with the repository key, so a change to either
        // one misses the old entry.
        val key = "categories|" + host + "|" + SourceManager.getRepository(context).key()
        val cached = ObjectCache.readFromDisk(context, key, 259_200_000L) as List<Category>?
        if (cached != null) return cached

        val fresh = withContext(Dispatchers.IO) { SourceManager.getRepository(context).categories() }
        // Empty results are not cached, so the next call tries the repository again.
        if (fresh.isNotEmpty()) ObjectCache.putList(context, ArrayList(fresh), key)
        return fresh
    }
}
