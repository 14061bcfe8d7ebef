/*
 * Binds ShareManager to ShareManagerImpl in the singleton component, so every injection of the
 * interface gets the same instance.
 */
package com.calvevik.one.settings.ui.dataExport.domain.shareManager

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class ShareManagerModule {

    @Binds
    @Singleton
    abstract fun provideShareManager(
        shareManager: ShareManagerImpl,
    ): ShareManager
}
