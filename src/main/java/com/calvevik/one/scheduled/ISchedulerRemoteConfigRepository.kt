/*
 * Declares the remote reads the scheduler needs: a default window, the parsed schedule
 * configuration and an enabled flag.
 */
package com.calvevik.one.scheduled

import com.calvevik.one.core.scheduler.SchedulerConfiguration

interface ISchedulerRemoteConfigRepository {
    fun getDefaultWindow(): Long
    fun getSchedulerConfig(): SchedulerConfiguration
    fun areScheduledTestEnabled(): Boolean

    companion object {
        /**
         * Returns the concrete class with its default constructor arguments.
         */
        fun instance(): SchedulerRemoteConfigRepository {
            return SchedulerRemoteConfigRepository()
        }
    }
}
