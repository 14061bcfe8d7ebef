/*
 * Posts a download-complete notification for a file, with the file's name and size in a custom
 * expanded layout. show builds the RemoteViews and gets a channel ID from CalveVikNotification,
 * which on Android 8.0 and later registers the channel first. It then configures a
 * NotificationCompat builder with that ID and posts the notification through NotificationManager
 * under one fixed ID.
 */
package com.calvevik.one.export.delegate

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.calvevik.one.export.R
import com.calvevik.one.export.ext.toFileSize

import java.io.File

internal class NotificationDelegate(private val context: Context) {

    companion object {
        /**
         * Every post uses this ID, so a new download notification replaces one still showing from
         * an earlier call.
         */
        private const val NOTIFICATION_ID = 1376
    }

    fun show(file: File?) {
        if (file == null) return

        val contentView = RemoteViews(context.packageName, R.layout.view_download_notification)
        contentView.apply {
            setTextViewText(R.id.file_name, file.name)
            // The size text comes from toFileSize; for example, a 1536-byte file shows "1.50 KB".
            setTextViewText(R.id.file_size, file.length().toFileSize())
        }

        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // On Android 8.0 and later the channel is registered on every call before building, so
        // it exists when the notification is posted.
        NotificationCompat.Builder(context, CalveVikNotification.notificationChannel(context)).apply {
            setOngoing(false)
            // The notification is not ongoing and is auto-cancelled, so the user can swipe it away
            // and a tap dismisses it.
            setAutoCancel(true)
            setContentTitle(context.getString(R.string.download_complete))
            setContentText(context.getString(R.string.download_subtitle))
            setSmallIcon(R.drawable.ic_file_download)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            // The builder's priority, lights and sound apply only below Android 8.0. From 8.0 on,
            // the channel's importance, light colour and vibration decide instead.
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setCustomBigContentView(contentView)
            setLights(ContextCompat.getColor(context, R.color.company), 2000, 2000)
            setSound(sound)
        }.also {
            val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE)
            (systemService as NotificationManager).notify(NOTIFICATION_ID, it.build())
        }
    }

    private object CalveVikNotification {

        private const val SK_NOTIFICATION_CHANNEL_ID = "calvevik_rbf_channel_02"

        @TargetApi(26)
        fun notificationChannel(context: Context): String {
            // Channels do not exist before Android 8.0, so the ID is returned without registering
            // anything.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return SK_NOTIFICATION_CHANNEL_ID
            val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE)
            val notificationManager = systemService as NotificationManager
            val name = context.getString(R.string.download_complete)
            val description = context.getString(R.string.download_subtitle)

            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(SK_NOTIFICATION_CHANNEL_ID, name, importance).apply {
                this.description = description
                enableLights(true)
                lightColor = ContextCompat.getColor(context, R.color.company)
                enableVibration(true)
                // The values alternate off and on durations in milliseconds, starting with a 200
                // ms wait.
                vibrationPattern = longArrayOf(200, 300, 500)
            }

            // Creating a channel with an ID that already exists does not add a second channel, so
            // running this on every show call is fine.
            notificationManager.createNotificationChannel(notificationChannel)
            return SK_NOTIFICATION_CHANNEL_ID
        }
    }
}
