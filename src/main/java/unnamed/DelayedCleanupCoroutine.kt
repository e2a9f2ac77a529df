/*
 * Suspends for delayMs, then starts pending downloads; if the coroutine is cancelled during the
 * wait, nothing is started.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.delay

/** 等待 delayMs 毫秒后调用 DownloadTasks.startPendingDownloads */
suspend fun delayedCleanupCoroutine(delayMs: Long, applicationContext: Context) {
    delay(delayMs)
    DownloadTasks.startPendingDownloads(applicationContext)
}
