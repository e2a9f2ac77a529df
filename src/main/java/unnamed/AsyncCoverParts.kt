package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter
import kotlinx.coroutines.delay

// What AsyncCover (AsyncCover.kt) keeps beside its composable: the fallback kind, the short-lived
// cache of covers that failed, and the retry steps of one cover.

/** Which fallback a cover shows while loading or when it fails: a poster image or a photo icon. */
enum class CoverKind { Poster, Photo }

/** Covers that failed for good, by url, with the time they failed; AsyncCover skips them for 3 minutes. */
object RecentCoverCache {
    @JvmField val timestamps = HashMap<String, Long>()
}

/**
 * Retry step of one cover: once a failure raised [resetKey], waits a little longer on each try,
 * then bumps [retryKey] (which rebuilds the request, skipping the caches) and lowers the flag.
 */
suspend fun SubtitleResetCoroutine(resetKey: MutableState<Boolean>, retryKey: MutableIntState) {
    if (!resetKey.value) return
    delay(800L * (retryKey.intValue + 1))
    retryKey.intValue = retryKey.intValue + 1
    resetKey.value = false
}

/**
 * AsyncImage's state transform for one cover: success marks it loaded; an HTTP 429 changes nothing; any
 * other error but a 4xx asks for a retry (three at most); else the url is recorded in [RecentCoverCache]
 * and the fallback stays (ActionSwitch kind 3).
 */
class MascotRowContent(
    private val url: String,
    private val loadedState: MutableState<Boolean>,
    private val domainUnavailable: MutableState<Boolean>,
    private val retryKey: MutableIntState,
    private val resetKey: MutableState<Boolean>,
) : (AsyncImagePainter.State) -> AsyncImagePainter.State {
    override fun invoke(state: AsyncImagePainter.State): AsyncImagePainter.State {
        when (state) {
            is AsyncImagePainter.State.Success -> loadedState.value = true
            is AsyncImagePainter.State.Error -> {
                val code = (state.result.throwable as? coil.network.HttpException)?.response?.code ?: 0
                if (code == 429) return state
                if (code !in 400..499 && retryKey.intValue < 3) {
                    resetKey.value = true
                } else {
                    synchronized(RecentCoverCache) { RecentCoverCache.timestamps[url] = System.currentTimeMillis() }
                    domainUnavailable.value = true
                }
            }
            else -> Unit
        }
        return state
    }
}
