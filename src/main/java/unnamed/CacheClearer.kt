package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope

class CacheClearer(
    private val context: Context,
    private val clearDatabase: Boolean,
) {
    /**
     * 执行缓存清理。
     * @return 清理前缓存大小
     */
    suspend operator fun invoke(scope: CoroutineScope): Long {
        // The size is read before anything is deleted, so the returned value is the cache size
        // prior to clearing, not the space freed.
        // queryCacheSize reads no state of its AppHelper, so any instance serves.
        val sizeBefore = AppHelper.kindTwo.queryCacheSize(context)

        // 1. 清理内存缓存
        ObjectCache.totalCacheSize(context)
        val memoryCache = ObjectCache.memoryCache
        // The clear runs under the map's own monitor so it cannot interleave with other code that
        // locks the same object.
        synchronized(memoryCache) { memoryCache.clear() }

        // 2. 清理磁盘缓存
        try {
            // Only direct children are deleted; File.delete fails on non-empty subdirectories, so
            // nested folders survive. A null listing (missing dir) is skipped.
            ObjectCache.cacheDirectory(context).listFiles()?.forEach { it.delete() }
        } catch (ignored: Throwable) {}

        // 3. 清理加载器缓存（可选）
        if (clearDatabase) {
            try {
                val loader = AppHelper.getImageLoader(context)
                loader.memoryCache?.clear()
                loader.diskCache?.clear()
            } catch (ignored: Throwable) {}
        }

        // 4. 清理发现脚本缓存
        DiscoverRepo.rankingScript.cachedValue = null
        DiscoverRepo.calendarScript.cachedValue = null
        DiscoverRepo.memoCache.clear()
        DiscoverRepo.scriptHost = null
        DiscoverRepo.pendingLoads.clear()
        try {
            // The file is deleted only if it exists; a null path skips the step.
            DiscoverRepo.calendarCacheFile()?.takeIf { it.exists() }?.delete()
        } catch (ignored: Throwable) {}

        // 5. 清理 WebView 缓存
        for (dirName in listOf("WebView", "org.chromium.android_webview", "webview")) {
            try {
                File(context.cacheDir, dirName).deleteRecursively()
            } catch (ignored: Throwable) {}
        }

        // 6. 清理字幕缓存
        try {
            val subtitleDir = File(context.cacheDir, "subtitles")
            if (subtitleDir.exists()) {
                subtitleDir.listFiles()?.forEach { file ->
                    try {
                        // Per-file catch lets one failed delete continue with the rest of the
                        // listing.
                        file.delete()
                    } catch (ignored: Throwable) {}
                }
            }
        } catch (ignored: Throwable) {}

        // Every step swallows its own failures, so this return is always reached once the size
        // query succeeds.
        return sizeBefore
    }
}
