/*
 * Updates the download service's notification from the current task list. Once no job is running
 * and nothing else can proceed, it swaps the progress notification for a summary and stops the
 * service. Otherwise it rebuilds the progress notification at most once every 1.5 seconds.
 */
package unnamed

import com.shell.guard.R
import com.rentalio.anime.download.DownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationUpdateLambda(private val service: DownloadService) {

    suspend fun run(items: List<DownloadTask>) {
        // Ids are added to the service's own collection, so they build up across calls and let the
        // summary count tasks that were active earlier and have since finished.
        val activeIds = service.activeIds

        for (task in items) {
            if (task.status == DownloadStatus.DOWNLOADING || task.status == DownloadStatus.PENDING)
                activeIds.add(task.id)
        }

        val applicationContext = service.applicationContext
        val empty = DownloadTasks.activeJobs.isEmpty()
        // With no running jobs the service finishes, unless other tasks are still active and not held back.
        if (empty && (DownloadTasks.isWifiBlocked(applicationContext) ||
                DownloadTasks.tasksFlow.value.none { it.status == DownloadStatus.DOWNLOADING || it.status == DownloadStatus.PENDING })
        ) {
            // Only tasks that were seen as active are counted. For example, 3 completed and 1
            // failed gives the done title with the partial text carrying both counts.
            val list = items.filter { task -> activeIds.contains(task.id) }
            val completed = list.count { task -> task.status == DownloadStatus.COMPLETED }
            val failed = list.count { task -> task.status == DownloadStatus.FAILED }
            val wifi = DownloadTasks.hasPendingTasks(applicationContext)
            // The cases are checked in order: mixed results, all completed, all failed, then
            // waiting for Wi-Fi with the count of pending tasks. Null means nothing applies.
            val o1: Pair<String, String>? = when {
                completed > 0 && failed > 0 -> Pair(
                    service.getString(R.string.download_notif_done_title),
                    service.getString(R.string.download_notif_done_partial, completed, failed)
                )
                completed > 0 -> Pair(
                    service.getString(R.string.download_notif_done_title),
                    service.getString(R.string.download_notif_done_all, completed)
                )
                failed > 0 -> Pair(
                    service.getString(R.string.download_notif_failed_title),
                    service.getString(R.string.download_notif_done_failed, failed)
                )
                wifi -> Pair(
                    service.getString(R.string.download_notif_wait_wifi_title),
                    service.getString(R.string.download_notif_wait_wifi, items.count { task -> task.status == DownloadStatus.PENDING })
                )
                else -> null
            }
            if (o1 == null) {
                // Nothing worth showing: remove the now-useless progress notification.
                runCatching { service.stopForeground(android.app.Service.STOP_FOREGROUND_REMOVE) }
            } else {
                // Detach the progress notification, then show a dismissable summary.
                runCatching { service.stopForeground(android.app.Service.STOP_FOREGROUND_DETACH) }
                // The summary reuses id 4263, the id of the progress notification, so it replaces
                // that entry in place instead of adding a second one.
                runCatching {
                    service.notificationManager.notify(
                        4263,
                        service.buildCompletedNotification(o1.first, o1.second)
                    )
                }
            }
            service.stopSelf()
            // Returning here skips the progress refresh below, because the service is stopping.
            return
        }

        val currentTime = System.currentTimeMillis()
        // For example, with lastUpdateTime at 10,000 ms, a call at 11,000 is skipped and a call at
        // 11,500 rebuilds the notification.
        if (currentTime - service.lastUpdateTime >= 1500) {
            service.lastUpdateTime = currentTime
            // The notification is built on the Default dispatcher, and the notify call then runs
            // back in the caller's context.
            val notification = withContext(Dispatchers.Default) {
                service.buildProgressNotification(items)
            }
            service.notificationManager.notify(4263, notification)
        }
    }
}
