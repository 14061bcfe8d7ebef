package com.calvevik.one.scheduler.notification

/**
 * Handles showing notifications for scheduled tests
 */
interface ScheduledTestNotificationManager {
    /**
     * Shows a scheduled test notification
     * @param notificationStatus the type of notification to show
     * @param testResultId the relevant test result id when notification needs to show results
     */
    fun startNotification(
        notificationStatus: NotificationStatus?,
        testResultId: String?,
        downloadSpeed: String? = null,
        uploadSpeed: String? = null,
        latency: String? = null,
        jitter: String? = null,
        packetLoss: String? = null,
        web: String? = null,
        networkType: String? = null,
        provider: String? = null,
    )

    /**
     * Removes an existing scheduled test notification
     */
    fun stopNotification()
}
