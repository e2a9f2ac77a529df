package unnamed

import android.util.Log

// Work that the ExoPlayer engine (PlayerController.java) hands to its executors: resolving an HLS
// source before it starts (the pre-cache download's progress is CallbackDispatcher2's onProgress).

/**
 * Resolves an HLS source off the main thread (the local proxy rewrites disguised segments), then
 * starts it on the main thread at [startPositionMs], unless another item was loaded meanwhile or
 * the engine was released. A failed resolve plays the source as it is.
 */
class PlayerRunnable(
    private val kind: Int,
    private val controller: PlayerController,
    private val info: MediaInfo,
    private val startPositionMs: Long,
) : Runnable {
    override fun run() {
        if (controller.released) return
        val userAgent = info.userAgent
            ?: "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36"
        val response = runCatching { controller.sourceChecker.prefetchLocal(info, userAgent, false) }
            .onFailure { Log.w("ExoEngine", "resolve failed, play as is: " + it.message) }
            .getOrNull()
        val resolved = if (response != null && response.resolved) response.media else info
        if (response != null && response.resolved) {
            synchronized(controller.urlCache) {
                controller.urlCache.put(info.originalUrl, CacheEntry3(resolved, System.currentTimeMillis()))
            }
        }
        controller.mainHandler.post {
            if (!controller.released && controller.lastInfo === info) {
                controller.currentInfo = resolved
                controller.startPlayback(resolved, startPositionMs, true, false)
            }
        }
    }
}
