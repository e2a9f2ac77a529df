/*
 * Loads a post's detail on the IO dispatcher through FetchPostDetailTask and copies the result
 * into many Compose states on the calling context. An empty sourceUrl returns at once and leaves
 * every state, including loadingState, unchanged. On success each field of the Post is written
 * into its state, image paths become ImageItem entries with mapped URIs, and loading ends. On
 * error a short toast shows the message, loading ends and onDone is called, so onDone runs only on
 * failure.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ============================================================
// 在 IO 线程拉取帖子详情: 成功时写入各状态并结束加载,
// 失败时提示错误信息、结束加载并回调 onDone.
// ============================================================
class DetailLoader(
    @JvmField val sourceUrl: String,
    @JvmField val context: Context,
    @JvmField val onDone: () -> Unit,
    @JvmField val title: MutableState<String>,
    @JvmField val author: MutableState<String>,
    @JvmField val summary: MutableState<String>,
    @JvmField val coverImage: MutableState<String?>,
    @JvmField val rating: MutableState<Float>,
    @JvmField val viewCount: MutableState<Int>,
    @JvmField val favoriteCount: MutableState<Int>,
    @JvmField val pageCountState: MutableIntState,
    @JvmField val episodeState: MutableState<String?>,
    @JvmField val durationState: MutableState<String?>,
    @JvmField val subtitle: MutableState<String?>,
    @JvmField val commentsEnabled: MutableState<Boolean>,
    @JvmField val imageList: MutableState<List<ImageItem>>,
    @JvmField val imageCountState: MutableIntState,
    @JvmField val titleState: MutableState<String>,
    @JvmField val authorState: MutableState<String>,
    @JvmField val tagList: MutableState<List<String>>,
    @JvmField val summaryState: MutableState<String?>,
    @JvmField val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (sourceUrl.isEmpty()) return
        val json = ApiMediaTypes.JSON_MEDIA_TYPE
        // withContext takes FetchPostDetailTask as its block, so the fetch runs on IO and the
        // result comes back to the caller's dispatcher before any state is written.
        when (val result = withContext(Dispatchers.IO, FetchPostDetailTask(sourceUrl))) {
            is ApiSuccess<*> -> {
                val value = result.data as Post
                title.value = value.title
                author.value = value.author
                summary.value = value.summary
                coverImage.value = value.coverImage
                rating.value = value.rating
                viewCount.value = value.viewCount
                favoriteCount.value = value.favoriteCount
                pageCountState.intValue = value.pageCount
                episodeState.value = value.episode
                durationState.value = value.duration
                // A null subtitle becomes an empty string rather than null, even though the state
                // type allows null.
                subtitle.value = value.subtitle?.text ?: ""
                commentsEnabled.value = !value.commentsDisabled
                // 按帖子状态选择图片地址转换方式
                val transformer = if (value.status != "ok") {
                    if (value.commentsDisabled) ImageUrlMapper(6) else ImageUrlMapper(7)
                } else ImageUrlMapper(8)
                // Each ImageItem keeps its list position as index, the mapped string parsed into a
                // Uri and the original path, so a post with paths [a, b] yields indices 0 and 1.
                imageList.value = value.imagePaths.mapIndexed { idx, path ->
                    ImageItem(index = idx, uri = Uri.parse(transformer(path) as String), path = path)
                }
                // Kept equal to the number of paths, which is also the size of imageList written
                // just above.
                imageCountState.intValue = value.imagePaths.size
                titleState.value = value.title
                authorState.value = value.author
                tagList.value = value.imagePaths
                summaryState.value = value.summary
                // loadingState is cleared last, after every other state has its new value.
                loadingState.value = false
            }
            is ApiError -> {
                val message = result.message
                AppHelper.showToast(context, message, isLong = false)
                loadingState.value = false
                // onDone runs after the loading flag is cleared, so the caller sees loading
                // finished before it reacts to the failure.
                onDone()
            }
        }
    }

}
