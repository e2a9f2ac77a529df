/*
 * Resolves a GuessCard through the ResultViewModel and saves the result as a favorite unless that
 * video and source are already stored. When nothing resolves, NoSourceToastTask runs on the main
 * dispatcher instead.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigFetcher(
    val repository: ResultViewModel,
    val context: Context,
    val request: GuessCard
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val existing = repository.resolve(request)
        if (existing == null) {
            // 未找到时切到主线程处理。
            withContext(Dispatchers.Main, NoSourceToastTask(context, request, null) as suspend CoroutineScope.() -> Unit)
            return
        }
        // The pair yields the video and its possibly null source.
        val (v, src) = existing
        // 仅当尚未收藏时才写入。
        if (!FavoritesStore.containsVideo(v.id, src)) {
            FavoritesStore.INSTANCE.addFavorite(context, FavItem(v.id, v.name, v.pic, src ?: "", 0L, null, 80))
        }
    }
}
