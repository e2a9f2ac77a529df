/*
 * Resolves a plot introduction for a GuessCard in two stages. It first makes a Douban subject
 * request through ResultParser, cached under "type/id" in ResultParser.cache. If that yields
 * nothing usable, it loads the matched source item's description with FetchSubjectIntro on the IO
 * dispatcher and keeps it in ResultViewModel.backupCache under "sourceKey|itemId". Both caches are
 * shared maps locked on themselves, and they also store blank results, so a subject without text
 * is not requested again. A null result means a fetch failed, while an empty string means the
 * lookups succeeded but found no text.
 */
package unnamed

import android.app.Application

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

class IntroFetchCoroutine(
    val request: GuessCard,
    val viewModel: ResultViewModel
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? {
        val intro: String?
        if (!request.doubanType.isBlank() && !request.doubanId.isBlank()) {
            val type = request.doubanType
            val id = request.doubanId
            if (!type.isBlank() && !id.isBlank()) {
                val key = "$type/$id"
                val cached = synchronized(ResultParser.cache) {
                    ResultParser.cache[key] as String?
                }
                if (cached == null) {
                    val json = ResultParser.httpGet(
                        ResultParser.doubanBase() + "/rexxar/api/v2/$type/$id?apikey=YOUR_API_KEY"
                    )
                    // A failed request leaves intro null and caches nothing, so a later call
                    // retries it.
                    if (json == null) {
                        intro = null
                    } else {
                        intro = runCatching {
                            JSONObject(json).optString("intro").trim()
                        }.getOrDefault("")
                        synchronized(ResultParser.cache) {
                            ResultParser.cache.put(key, intro)
                        }
                    }
                } else {
                    intro = cached
                }
            } else {
                intro = ""
            }
        } else {
            intro = ""
        }
        if (intro != null && !intro.isBlank()) {
            return intro
        }

        // Fall back to the description from the matched source item
        val sourceItem = request.video
        val sourceKey = request.sourceKey
        if (sourceItem == null || sourceKey.isNullOrBlank()) {
            return intro
        }
        val key = "$sourceKey|${sourceItem.id}"
        var desc: String? = synchronized(ResultViewModel.backupCache) {
            ResultViewModel.backupCache[key]
        }
        if (desc == null) {
            val application = viewModel.getApplication<Application>()
            @Suppress("UNCHECKED_CAST")
            val fetched = withContext(
                Dispatchers.IO,
                FetchSubjectIntro(null, application, sourceKey, sourceItem.id) as suspend CoroutineScope.() -> VideoItem?
            ) ?: return null
            val loaded = fetched.desc?.trim() ?: ""
            synchronized(ResultViewModel.backupCache) {
                ResultViewModel.backupCache.put(key, loaded)
            }
            desc = loaded
        }
        if (!desc.isBlank()) {
            return desc
        }
        // For example, if Douban answered blank and the backup description is blank, the result is
        // ""; if the Douban request failed and the backup is blank, the result is null.
        if (intro != null) {
            return ""
        }
        return null
    }
}
