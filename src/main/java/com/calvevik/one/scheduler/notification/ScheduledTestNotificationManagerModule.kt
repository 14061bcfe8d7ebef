/*
 * Abstract provider mapping ScheduledTestNotificationManagerImpl to the
 * ScheduledTestNotificationManager interface; no logic here.
 */
package com.calvevik.one.scheduler.notification

abstract class ScheduledTestNotificationManagerModule {

    abstract fun provideScheduledTestNotificationManager(
        scheduledTestNotificationManager: ScheduledTestNotificationManagerImpl
    ): ScheduledTestNotificationManager
}
