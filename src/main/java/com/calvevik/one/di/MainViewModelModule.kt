/*
 * Provides MainViewModel in the ViewModel component, combining the update config, build config and
 * remote config bound in ConfigModule.
 */
package com.calvevik.one.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.presentation.main.MainViewModel
import com.calvevik.one.updateappmanager.AppBuildConfig
import com.calvevik.one.updateappmanager.AppUpdateConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
object MainViewModelModule {
    /**
     * ViewModelScoped gives one instance per ViewModel component, so injections within that
     * component share it.
     */
    @ViewModelScoped
    @Provides
    fun provideMainViewModel(
        appUpdateConfig: AppUpdateConfig,
        buildConfig: AppBuildConfig,
        remoteConfig: FirebaseRemoteConfig
    ) =
        MainViewModel(appUpdateConfig, buildConfig, remoteConfig)
}
