/*
 * Hilt binding in the singleton component that answers SchedulersProvider requests with
 * SchedulersProviderImpl, so callers never depend on concrete RxJava schedulers.
 */
package com.calvevik.one.core.util.schedulersProvider

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SchedulersProviderModule {

    @Binds
    abstract fun provideSchedulersProvider(schedulersProvider: SchedulersProviderImpl): SchedulersProvider

}
