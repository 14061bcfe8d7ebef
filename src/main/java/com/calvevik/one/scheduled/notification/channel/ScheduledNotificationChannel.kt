package com.calvevik.one.scheduled.notification.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import com.calvevik.one.scheduled.R

/**
 * The channels of the V1 scheduled-test notifications. Each call creates its channel (again, which
 * Android ignores once it exists) on Android O and later and returns the channel id.
 */
object ScheduledNotificationChannel {
    private const val RUNNING_CHANNEL_ID = "scheduled::running::channel"
    private const val COMPLETE_CHANNEL_ID = "scheduled::complete::channel"

    fun runningNotificationChannel(context: Context): String = channel(
        context, RUNNING_CHANNEL_ID, R.string.running_notification_title, NotificationManager.IMPORTANCE_LOW
    )

    fun completeNotificationChannel(context: Context): String = channel(
        context, COMPLETE_CHANNEL_ID, R.string.results_notification_title, NotificationManager.IMPORTANCE_HIGH
    )

    private fun channel(context: Context, id: String, nameResId: Int, importance: Int): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(id, context.getString(nameResId), importance).apply {
                enableLights(true)
                lightColor = ContextCompat.getColor(context, R.color.company)
            }
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
        }
        return id
    }
}
