package com.rentalio.anime.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.DownloadServiceCollector
import unnamed.DownloadStatus
import unnamed.DownloadTask
import unnamed.DownloadTasks
import java.util.Collections

/**
 * Foreground service (dataSync) that keeps the download queue of [DownloadTasks] running while the
 * app is in the background and shows its progress in one notification (id 4263). Started by
 * DownloadTasks.startService; it stops itself when nothing is left to download.
 */
class DownloadService : Service() {
    companion object {
        @JvmField
        val defaultFlags: Int = 0

        const val CHANNEL_ID = "downloads"
        const val NOTIFICATION_ID = 4263
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var collectJob: Job? = null

    /** Ids of tasks seen downloading or waiting while this service ran (for the summary). */
    val activeIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** Time of the last progress notification; updates are throttled against it. */
    @Volatile
    var lastUpdateTime: Long = 0L

    val notificationManager: NotificationManager
        get() = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.download_notif_channel), NotificationManager.IMPORTANCE_LOW)
            )
        }
        ServiceCompat.startForeground(
            this, NOTIFICATION_ID, buildProgressNotification(DownloadTasks.tasksFlow.value),
            if (Build.VERSION.SDK_INT >= 29) ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (collectJob?.isActive != true) {
            collectJob = scope.launch { DownloadServiceCollector(this@DownloadService).start() }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        DownloadTasks.serviceStarted = false
        scope.cancel()
        super.onDestroy()
    }

    private fun contentIntent(): PendingIntent? {
        val launch = packageManager.getLaunchIntentForPackage(packageName) ?: return null
        return PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /** Ongoing notification: how many tasks run or wait, and the bytes or segments done so far. */
    fun buildProgressNotification(items: List<DownloadTask>): Notification {
        val running = items.filter { it.status == DownloadStatus.DOWNLOADING }
        val waiting = items.count { it.status == DownloadStatus.PENDING }
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(contentIntent())
            .setContentTitle(getString(R.string.download_notif_progress_title, running.size, waiting))
        val first = running.firstOrNull()
        if (first != null) {
            builder.setContentText(first.videoName + " " + first.episodeName)
            when {
                first.segTotal > 0 -> builder.setProgress(first.segTotal, first.segDone, false)
                first.bytesTotal > 0 -> builder.setProgress(100, (first.bytesDone * 100 / first.bytesTotal).toInt(), false)
                else -> builder.setProgress(0, 0, true)
            }
        }
        return builder.build()
    }

    /** Dismissable summary shown when the queue ends. */
    fun buildCompletedNotification(title: String, text: String): Notification =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(contentIntent())
            .build()
}
