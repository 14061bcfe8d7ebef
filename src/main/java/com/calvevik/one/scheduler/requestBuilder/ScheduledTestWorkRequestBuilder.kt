package com.calvevik.one.scheduler.requestBuilder

/**
 * Handles creating a work request in WorkManager based on user configuration
 */
interface ScheduledTestWorkRequestBuilder {
    /**
     * Configures and submits a scheduled test work request
     */
    fun submitWorkRequest()

    /**
     * Cancels a scheduled test work request
     */
    fun cancelWorkRequest()
}
