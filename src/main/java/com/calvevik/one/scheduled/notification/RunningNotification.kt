/*
 * Builds the low-priority notification shown while a scheduled measurement runs, with an
 * indeterminate progress bar, the running title and an optional status line, posted on the channel
 * from runningNotificationChannel.
 */
package com.calvevik.one.scheduled.notification

import android.app.Notification
import android.content.Context
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.calvevik.one.scheduled.R
import com.calvevik.one.scheduled.notification.channel.ScheduledNotificationChannel

internal class RunningNotification(private val context: Context) {

    /**
     * An empty default status leaves the content text blank. setOnlyAlertOnce stops repeated
     * updates with a new status from replaying the sound, and on Android 8.0 and later the
     * channel, not these builder calls, decides lights, sound and importance.
     */
    fun create(status: String = ""): Notification {
        val notificationTitle = context.getString(R.string.running_notification_title)
        val defaultRingtoneUrl = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationChannel = ScheduledNotificationChannel.runningNotificationChannel(context)
        return NotificationCompat.Builder(context, notificationChannel)
            .setContentTitle(notificationTitle)
            .setContentInfo(notificationTitle)
            .setTicker(notificationTitle)
            .setContentText(status)
            .setSmallIcon(R.drawable.ic_network_check)
            .setProgress(0, 0, true)
            .setOngoing(false)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setLights(ContextCompat.getColor(context, R.color.company), 2000, 2000)
            .setSound(defaultRingtoneUrl)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    }
}
