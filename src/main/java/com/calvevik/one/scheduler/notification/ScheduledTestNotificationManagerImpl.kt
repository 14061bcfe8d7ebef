/*
 * Builds and posts the single scheduled-test notification, which shows a plain progress state
 * while tests run and a tappable result summary when they finish. startNotification first checks
 * the stored configuration, then builds the notification, registers the channel and posts under
 * one fixed id. Because every post and cancel uses that id, a COMPLETE notification replaces the
 * IN_PROGRESS one in place, and stopNotification removes whichever is showing. Tapping a COMPLETE
 * notification opens ScheduledTestCompleteActivity with the result id.
 */
package com.calvevik.one.scheduler.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.calvevik.one.core.model.state.SchedulerConfigurationStore
import com.calvevik.one.scheduler.R
import com.calvevik.one.scheduler.activity.ScheduledTestCompleteActivity

class ScheduledTestNotificationManagerImpl(
    private val context: Context,
    private val store: SchedulerConfigurationStore
) : ScheduledTestNotificationManager {

    private fun createNotification(
        testResultId: String?,
        notificationStatus: NotificationStatus?,
        downloadSpeed: String?,
        uploadSpeed: String?,
        latency: String?,
        jitter: String?,
        packetLoss: String?,
        web: String?,
        provider: String?,
        networkType: String?
    ): Notification {
        // The channel id must match the one in createChannel, or the post goes to a channel that
        // was never created.
        return NotificationCompat
            .Builder(context, "scheduler::channel::id")
            .apply {
                setSmallIcon(R.drawable.ic_scheduled_test)
                setContentTitle(context.getString(R.string.scheduled_tests))
                setContentText(getNotificationContentFromStatus(notificationStatus))
                setCategory(NotificationCompat.CATEGORY_SERVICE)
                color = Color.WHITE
                setVisibility(NotificationCompat.VISIBILITY_PRIVATE)

                // Indeterminate progress, so the max of 100 and current of 0 are not displayed as
                // a fraction.
                if (notificationStatus == NotificationStatus.IN_PROGRESS) {
                    setProgress(100, 0, true)
                }

                // Only COMPLETE gets a tap action and the custom result layout; a null status
                // yields a notification with a title and no text.
                if (notificationStatus == NotificationStatus.COMPLETE) {
                    setContentIntent(notificationAction(testResultId))
                    setOngoing(false)

                    val contentView = RemoteViews(
                        context.packageName,
                        R.layout.view_test_result_notification
                    )

                    contentView.setTextViewText(
                        R.id.txtDownloadResult,
                        context.getString(R.string.speed_value_with_unit, downloadSpeed)
                    )
                    contentView.setTextViewText(
                        R.id.txtUploadResult,
                        context.getString(R.string.speed_value_with_unit, uploadSpeed)
                    )
                    contentView.setTextViewText(
                        R.id.txtLatencyResult,
                        context.getString(R.string.time_value_with_unit, latency)
                    )
                    contentView.setTextViewText(
                        R.id.txtJitterResult,
                        context.getString(R.string.time_value_with_unit, jitter)
                    )
                    contentView.setTextViewText(
                        R.id.txtJitterResult,
                        context.getString(R.string.time_value_with_unit, jitter)
                    )
                    contentView.setTextViewText(
                        R.id.txtPacketLossResult,
                        context.getString(R.string.percent_value_with_unit, packetLoss)
                    )
                    contentView.setTextViewText(
                        R.id.txtWebResult,
                        context.getString(R.string.sec_value_unit, web)
                    )

                    // Provider and network type are shown as given, without unit formatting.
                    contentView.setTextViewText(
                        R.id.txtProvider,
                        provider
                    )

                    contentView.setTextViewText(
                        R.id.txtNetworkType,
                        networkType
                    )
                    setCustomContentView(contentView)
                }
            }
            .build()
    }

    /**
     * The when covers both enum values and null, so adding a status forces this mapping to be
     * updated.
     */
    private fun getNotificationContentFromStatus(notificationStatus: NotificationStatus?): String? {
        return when (notificationStatus) {
            NotificationStatus.IN_PROGRESS -> context.getString(R.string.running_scheduled_tests)
            NotificationStatus.COMPLETE -> context.getString(R.string.scheduled_tests_complete)
            null -> null
        }
    }

    private fun notificationAction(testResultId: String?): PendingIntent {
        val intent = Intent(Intent.ACTION_MAIN, null).apply {
            setClass(context, ScheduledTestCompleteActivity::class.java)
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("key::notification::id", testResultId)
        }
        // With request code NOTIFICATION_ID and FLAG_UPDATE_CURRENT, a later completion overwrites
        // the earlier intent's extras, so a tap opens the newest result id.
        return PendingIntent.getActivity(
            context,
            NOTIFICATION_ID,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    private fun createChannel(): NotificationChannel {
        // Low importance: the notification appears without sound or heads-up display.
        return NotificationChannel("scheduler::channel::id", "Scheduled tests", NotificationManager.IMPORTANCE_LOW)
    }

    @SuppressLint("MissingPermission")
    override fun startNotification(
        notificationStatus: NotificationStatus?,
        testResultId: String?,
        downloadSpeed: String?,
        uploadSpeed: String?,
        latency: String?,
        jitter: String?,
        packetLoss: String?,
        web: String?,
        networkType: String?,
        provider: String?,
    ) {
        // The setting is read on every call; when it is off nothing is posted, and a notification
        // already shown stays up.
        if (store.getConfiguration().showNotification) {
            val notification = createNotification(
                testResultId = testResultId,
                notificationStatus = notificationStatus,
                downloadSpeed = downloadSpeed,
                uploadSpeed = uploadSpeed,
                latency = latency,
                jitter = jitter,
                packetLoss = packetLoss,
                web = web,
                provider = provider,
                networkType = networkType
            )

            with(notification) {
                // FLAG_INSISTENT makes any alert repeat until the notification is cancelled or the
                // shade is opened.
                flags = this.flags or Notification.FLAG_INSISTENT
            }

            // Creating a channel with an existing id does not duplicate it, so repeating this on
            // every post is harmless; it must precede notify. The !! throws if the service is
            // unavailable.
            context.applicationContext.getSystemService(NotificationManager::class.java)!!
                .createNotificationChannel(createChannel())

            NotificationManagerCompat
                .from(context)
                .notify(NOTIFICATION_ID, notification)
        }
    }

    /**
     * Cancelling an id with nothing showing does nothing.
     */
    override fun stopNotification() {
        NotificationManagerCompat
            .from(context)
            .cancel(NOTIFICATION_ID)
    }

    companion object {
        /**
         * Shared by notify, cancel and the PendingIntent request code.
         */
        private const val NOTIFICATION_ID = 1114
    }
}
