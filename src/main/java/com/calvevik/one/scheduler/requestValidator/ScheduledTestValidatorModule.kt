/*
 * A Hilt binding, installed in the singleton component, so anything that injects the validator
 * interface receives the implementation.
 */
package com.calvevik.one.scheduler.requestValidator

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ScheduledTestValidatorModule {
    @Binds
    abstract fun provideScheduledTestValidator(scheduledTestValidator: ScheduledTestValidatorImpl): ScheduledTestValidator
}
