/*
 * Builds the notification shown when a scheduled measurement finishes, filling a custom
 * RemoteViews layout with the new result and comparing it with the previous one. create() fills
 * five sections in a fixed order: web browsing, YouTube streaming, latency (with jitter and packet
 * loss), download, then upload. Each section shows a value with a trend icon, shows a failure
 * text, or hides its rows. getDeltaIcon picks each trend icon by comparing the previous and
 * current numbers. Tapping the notification opens ResultDetailsActivity for the result id through
 * a PendingIntent that carries the activity's back stack.
 */
package com.calvevik.one.scheduled.notification

import android.app.Notification
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import kotlin.random.Random
import com.calvevik.one.core.model.domain.StreamingQuality
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.result.details.presentation.ResultDetailsActivity
import com.calvevik.one.scheduled.R
import com.calvevik.one.scheduled.notification.channel.ScheduledNotificationChannel
import java.util.Locale

/**
 * Holds only the context, which supplies the layout package, strings, colours, the channel and the
 * PendingIntent; create() keeps no state between calls, so it can be called once per finished run.
 */
internal class CompleteNotification(private val context: Context) {

    /**
     * configuration decides which sections may appear, results supplies the values, and lastResult
     * only supplies previous numbers for the trend icons and the delta container. Every argument
     * may be null: a null configuration or a null results hides every section, since each section
     * needs both an include flag equal to true and a non-null entity.
     */
    fun create(
        configuration: ScheduledConfiguration?,
        lastResult: ResultEntity?,
        results: ResultEntity?
    ): Notification {
        val remoteView = RemoteViews(context.packageName, R.layout.view_result_notification).apply {
            // The delta container is removed from the layout when there is no earlier result to
            // compare against.
            setViewVisibility(
                R.id.delta_container,
                if (lastResult == null) View.GONE else View.VISIBLE
            )

            // Server id, connection type and provider are uppercased with the device locale; if
            // results or the field is null, null text is set and the view shows nothing.
            setTextViewText(
                R.id.tv_reference_value,
                results?.serverId?.uppercase(Locale.getDefault())
            )
            setTextViewText(
                R.id.tv_type_value,
                results?.connectionType?.uppercase(Locale.getDefault())
            )
            setTextViewText(
                R.id.tv_provider_value,
                results?.provider?.uppercase(Locale.getDefault())
            )

            val webGet = results?.webGetResultEntity
            // The same three outcomes repeat for every section below. Enabled and present with
            // success == true shows the value and a trend icon. Enabled and present but with
            // success false or null shows the failed string, and the icon becomes INVISIBLE so the
            // row keeps its space. Disabled or absent makes the label, icon and value GONE, so the
            // row collapses.
            if (configuration?.includeWebGet == true && webGet != null) {
                if (webGet.success == true) {
                    setTextViewText(
                        R.id.tv_browsing,
                        context.getString(
                            R.string.time_value_with_unit,
                            webGet.getFormattedTimeToPageLoad(3)
                        )
                    )
                    // Shorter page load is better here. A missing duration on either side becomes
                    // -1; for example, with no earlier result and a current duration of 900, the
                    // check 900 > -1 with lower being better picks the trending-up-bad icon.
                    setImageViewResource(
                        R.id.iv_browsing,
                        getDeltaIcon(
                            previous = lastResult?.webGetResultEntity?.duration ?: -1,
                            current = webGet.duration ?: -1,
                            isHigherValueBetter = false
                        )
                    )
                } else {
                    setTextViewText(
                        R.id.tv_browsing,
                        context.getString(R.string.failed)
                    )
                    setViewVisibility(R.id.iv_browsing, View.INVISIBLE)
                }
            } else {
                setViewVisibility(R.id.tv_web_get_label, View.GONE)
                setViewVisibility(R.id.iv_browsing, View.GONE)
                setViewVisibility(R.id.tv_browsing, View.GONE)
            }

            val youTube = results?.youTubeResultEntity
            if (configuration?.includeYouTube == true && youTube != null) {
                if (youTube.success == true) {
                    // The quality text is uppercased with Locale.ROOT, so the enum name lookup
                    // through valueOf does not depend on the device language; a null streamQuality
                    // leaves the streaming text blank.
                    val streamingQuality = youTube.streamQuality
                        ?.uppercase(Locale.ROOT)
                        ?.let(StreamingQuality::valueOf)

                    setTextViewText(
                        R.id.tv_streaming,
                        streamingQuality?.let { context.getString(it.labelResId) }
                    )
                    // Bitrate is compared with higher being better, so a previous 2500 and a
                    // current 4000 give the trending-up-good icon.
                    setImageViewResource(
                        R.id.iv_streaming,
                        getDeltaIcon(
                            previous = lastResult?.youTubeResultEntity?.videoBitrate ?: -1,
                            current = youTube.videoBitrate ?: -1,
                            isHigherValueBetter = true
                        )
                    )
                } else {
                    setTextViewText(
                        R.id.tv_streaming,
                        context.getString(R.string.failed)
                    )
                    setViewVisibility(R.id.iv_streaming, View.INVISIBLE)
                }
            } else {
                setViewVisibility(R.id.tv_youtube_label, View.GONE)
                setViewVisibility(R.id.iv_streaming, View.GONE)
                setViewVisibility(R.id.tv_streaming, View.GONE)
            }

            val latency = results?.latencyResultEntity
            if (configuration?.includeLatency == true && latency != null) {
                if (latency.success == true) {
                    setTextViewText(
                        R.id.tv_latency,
                        context.getString(
                            R.string.time_value_with_unit,
                            latency.getFormattedLatency(3)
                        )
                    )
                    // Round-trip time, jitter and packet loss each compare with lower being
                    // better, and all three depend on the single success flag of the latency
                    // entity.
                    setImageViewResource(
                        R.id.iv_latency,
                        getDeltaIcon(
                            previous = lastResult?.latencyResultEntity?.roundTripTime ?: -1,
                            current = latency.roundTripTime ?: -1,
                            isHigherValueBetter = false
                        )
                    )

                    setTextViewText(
                        R.id.tv_jitter,
                        context.getString(
                            R.string.time_value_with_unit,
                            latency.getFormattedJitter(3)
                        )
                    )
                    setImageViewResource(
                        R.id.iv_jitter,
                        getDeltaIcon(
                            previous = lastResult?.latencyResultEntity?.jitter ?: -1,
                            current = latency.jitter ?: -1,
                            isHigherValueBetter = false
                        )
                    )

                    setTextViewText(
                        R.id.tv_packet_loss,
                        context.getString(
                            R.string.percentage_with_unit,
                            latency.getFormattedPacketLoss(3)
                        )
                    )
                    // packetLoss is a Double, so the -1.0 fallbacks call the Double overload
                    // directly rather than going through the Int one.
                    setImageViewResource(
                        R.id.iv_packet_loss,
                        getDeltaIcon(
                            previous = lastResult?.latencyResultEntity?.packetLoss ?: -1.0,
                            current = latency.packetLoss ?: -1.0,
                            isHigherValueBetter = false
                        )
                    )

                } else {
                    // A failed latency run marks latency, jitter and packet loss as failed
                    // together.
                    setTextViewText(
                        R.id.tv_latency,
                        context.getString(R.string.failed)
                    )
                    setViewVisibility(R.id.iv_latency, View.INVISIBLE)

                    setTextViewText(
                        R.id.tv_jitter,
                        context.getString(R.string.failed)
                    )
                    setViewVisibility(R.id.iv_jitter, View.INVISIBLE)

                    setTextViewText(
                        R.id.tv_packet_loss,
                        context.getString(R.string.failed)
                    )
                    setViewVisibility(R.id.iv_packet_loss, View.INVISIBLE)
                }
            } else {
                setViewVisibility(R.id.tv_latency_label, View.GONE)
                setViewVisibility(R.id.iv_latency, View.GONE)
                setViewVisibility(R.id.tv_latency, View.GONE)

                setViewVisibility(R.id.tv_jitter_label, View.GONE)
                setViewVisibility(R.id.iv_jitter, View.GONE)
                setViewVisibility(R.id.tv_jitter, View.GONE)

                setViewVisibility(R.id.tv_packet_loss_label, View.GONE)
                setViewVisibility(R.id.iv_packet_loss, View.GONE)
                setViewVisibility(R.id.tv_packet_loss, View.GONE)
            }

            val download = results?.downloadResultEntity
            if (configuration?.includeDownload == true && download != null) {
                if (download.success == true) {
                    setTextViewText(
                        R.id.tv_download_speed,
                        context.getString(
                            R.string.speed_value_with_unit,
                            download.getFormattedThroughput(3)
                        )
                    )
                    // Throughput is better when higher: a previous 50 and a current 40 give 40 <
                    // 50 and the trending-down-bad icon.
                    setImageViewResource(
                        R.id.iv_download_speed,
                        getDeltaIcon(
                            previous = lastResult?.downloadResultEntity?.throughput ?: -1,
                            current = download.throughput ?: -1,
                            isHigherValueBetter = true
                        )
                    )
                } else {
                    setTextViewText(
                        R.id.tv_download_speed,
                        context.getString(R.string.failed)
                    )
                    setViewVisibility(R.id.iv_download_speed, View.INVISIBLE)
                }
            } else {
                setViewVisibility(R.id.tv_download_label, View.GONE)
                setViewVisibility(R.id.iv_download_speed, View.GONE)
                setViewVisibility(R.id.tv_download_speed, View.GONE)
            }

            val upload = results?.uploadResultEntity
            if (configuration?.includeUpload == true && upload != null) {
                if (upload.success == true) {
                    setTextViewText(
                        R.id.tv_upload_speed,
                        context.getString(
                            R.string.speed_value_with_unit,
                            upload.getFormattedThroughput(3)
                        )
                    )
                    setImageViewResource(
                        R.id.iv_upload_speed,
                        getDeltaIcon(
                            previous = lastResult?.uploadResultEntity?.throughput ?: -1,
                            current = upload.throughput ?: -1,
                            isHigherValueBetter = true
                        )
                    )
                } else {
                    setTextViewText(
                        R.id.tv_upload_speed,
                        context.getString(R.string.failed)
                    )
                    setViewVisibility(R.id.iv_upload_speed, View.INVISIBLE)
                }
            } else {
                setViewVisibility(R.id.tv_upload_label, View.GONE)
                setViewVisibility(R.id.iv_upload_speed, View.GONE)
                setViewVisibility(R.id.tv_upload_speed, View.GONE)
            }
        }

        val intent = Intent(context, ResultDetailsActivity::class.java).apply {
            putExtra("extra::result::id", results?.id)
        }
        // A random request code between 0 and 268435455 (exclusive) makes it unlikely that two
        // result notifications share one PendingIntent. PendingIntents match on request code and
        // intent but not on extras, so a shared code with FLAG_UPDATE_CURRENT would overwrite the
        // result id in an earlier notification.
        val resultId = Random.nextInt(268435455)
        // FLAG_IMMUTABLE is added only from API level R upward; older versions get
        // FLAG_UPDATE_CURRENT alone.
        val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val intentForResults = TaskStackBuilder.create(context).run {
            // Adds the parents declared in the manifest for the details activity, so Back from the
            // details screen goes into the app instead of leaving it.
            addNextIntentWithParentStack(intent)
            getPendingIntent(resultId, pendingIntentFlags)
        }

        val defaultRingtoneUrl = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationChannel = ScheduledNotificationChannel.completeNotificationChannel(context)
        // On Android 8.0 and later the channel from completeNotificationChannel governs lights,
        // sound and importance, so these builder values apply only to earlier versions.
        // DecoratedCustomViewStyle keeps the system header around the custom view, and auto-cancel
        // dismisses the notification when it is tapped.
        return NotificationCompat.Builder(context, notificationChannel)
            .setOngoing(false)
            .setAutoCancel(true)
            .setContentTitle(context.getString(R.string.results_notification_title))
            .setContentText(context.getString(R.string.results_notification_collapsed_message))
            .setContentInfo(context.getString(R.string.results_notification_title))
            .setSmallIcon(R.drawable.ic_network_check)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(remoteView)
            .setLights(ContextCompat.getColor(context, R.color.company), 2000, 2000)
            .setContentIntent(intentForResults)
            .setSound(defaultRingtoneUrl)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
    }

    /**
     * Widens both Ints to Double, which is exact for every Int value, and delegates to the Double
     * overload.
     */
    @DrawableRes
    private fun getDeltaIcon(previous: Int, current: Int, isHigherValueBetter: Boolean) =
        getDeltaIcon(previous.toDouble(), current.toDouble(), isHigherValueBetter)

    /**
     * Maps the direction of change, and whether that direction is good, to one of five drawables;
     * equal values give the flat icon. For example, when both sides are missing the comparison is
     * -1 against -1, which is flat.
     */
    @DrawableRes
    private fun getDeltaIcon(previous: Double, current: Double, isHigherValueBetter: Boolean): Int {
        return when {
            current > previous -> {
                if (isHigherValueBetter) {
                    R.drawable.ic_result_trending_up_good
                } else {
                    R.drawable.ic_result_trending_up_bad
                }
            }
            current < previous -> {
                if (isHigherValueBetter) {
                    R.drawable.ic_result_trending_down_bad
                } else {
                    R.drawable.ic_result_trending_down_good
                }
            }
            else -> {
                R.drawable.ic_result_trending_flat
            }
        }
    }
}
