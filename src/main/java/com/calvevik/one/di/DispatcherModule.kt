package com.calvevik.one.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Contains all providers that expose [CoroutineDispatcher]s to be injected in different classes.
 */
@Module
@InstallIn(SingletonComponent::class)
object DispatcherModule {
    /**
     * Public so consumers can request the IO dispatcher by name, and tests can bind a replacement
     * under it.
     */
    const val NAME_DISPATCHER_IO = "NAME_DISPATCHER_IO"

    @Named(NAME_DISPATCHER_IO)
    @Provides
    fun provideDispatcherIO(): CoroutineDispatcher = Dispatchers.IO
}
