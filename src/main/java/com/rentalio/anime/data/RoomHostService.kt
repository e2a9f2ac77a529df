/*
 * Keeps this user's process in the foreground while they host a watch-together room. Each start
 * command creates the low-importance channel and posts an ongoing notification that names the room
 * and opens the app's launch screen when tapped. Other code ends the service through the
 * companion's stop.
 */
package com.rentalio.anime.data

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.shell.guard.R
import unnamed.ComposeApiHelper

/**
 * Foreground service started while this user hosts a watch-together room (RoomSocketListener), so
 * the room's socket survives the app going to the background; RoomSyncManager.leaveRoom stops it.
 */
class RoomHostService : Service() {
    companion object {
        const val CHANNEL_ID = "room_host"
        const val NOTIFICATION_ID = 4264

        @JvmStatic
        fun stop(context: Context?) {
            // A null context makes stop do nothing. runCatching swallows any exception from
            // stopService.
            val ctx = context?.applicationContext ?: return
            runCatching { ctx.stopService(Intent(ctx, RoomHostService::class.java)) }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or extra puts an empty room id into the notification text instead of
        // null.
        val roomId = intent?.getStringExtra("roomId").orEmpty()
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26 on. Creating a channel that already exists
        // again is allowed.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.room_host_channel), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // If the package has no launch intent, the content intent is null, and tapping the
        // notification opens nothing.
        val launch = packageManager.getLaunchIntentForPackage(packageName)
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setOngoing(true)
            .setContentTitle(getString(R.string.room_host_title))
            .setContentText(getString(R.string.room_host_text, roomId))
            .setContentIntent(launch?.let { PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE) })
            .build()
        // ComposeApiHelper starts it (id 4264, type 1 = dataSync, as the manifest declares).
        if (Build.VERSION.SDK_INT >= 29) ComposeApiHelper.startForegroundService(this, notification)
        else startForeground(NOTIFICATION_ID, notification)
        // With START_NOT_STICKY, the system does not recreate the service after killing the
        // process.
        return START_NOT_STICKY
    }
}
