/*
 * Gives Hilt's singleton component an unscoped provider, so each injection of SettingsDelegator
 * gets a new instance.
 */
package com.calvevik.one.settings.ui.settings

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object SettingsModule {

    @Provides
    fun provideDelegator(): SettingsDelegator = SettingsDelegator()
}
