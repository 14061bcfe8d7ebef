package com.calvevik.one.scheduler.notification

/**
 * Notification type for scheduled tests
 */
enum class NotificationStatus {
    /**
     * Only COMPLETE notifications get a tap action and the results layout.
     */
    IN_PROGRESS, // Notification shown when scheduled tests start
    COMPLETE // Notification shown when scheduled tests are complete
}
