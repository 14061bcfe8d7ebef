/*
 * Abstract provider mapping ScheduledTestWorkRequestBuilderImpl to the
 * ScheduledTestWorkRequestBuilder interface; no logic here.
 */
package com.calvevik.one.scheduler.requestBuilder

abstract class ScheduledTestWorkRequestBuilderModule {

    abstract fun provideScheduledTestWorkRequestBuilder(
        scheduledTestWorkRequestBuilder: ScheduledTestWorkRequestBuilderImpl
    ): ScheduledTestWorkRequestBuilder
}
