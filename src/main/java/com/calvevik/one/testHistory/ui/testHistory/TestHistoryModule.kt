/*
 * Registers a Hilt singleton-component module whose provider builds a new TestHistoryDelegator on
 * each injection request.
 */
package com.calvevik.one.testHistory.ui.testHistory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object TestHistoryModule {

    @Provides
    fun provideDelegator(): TestHistoryDelegator = TestHistoryDelegator()
}
