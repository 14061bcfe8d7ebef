/*
 * Wires remote configuration and app update settings. The default remote config instance and the
 * singleton Gson go into the update parser. The parser's getAppUpdateConfig() then yields the
 * AppUpdateConfig. None of these providers is scoped, so every injection of AppUpdateConfig builds
 * a new parser and reads the remote values again.
 */
package com.calvevik.one.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.one.application.DefaultAppBuildConfig
import com.calvevik.one.updateappmanager.AppBuildConfig
import com.calvevik.one.updateappmanager.AppUpdateConfig
import com.calvevik.one.updateappmanager.IAppUpdateRemoteConfigParser
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ConfigModule {
  /**
   * The config is taken at injection time, so it reflects whatever values remote config has active
   * at that moment.
   */
  @Provides fun provideAppUpdateConfig(appUpdateRemoteConfigParser: IAppUpdateRemoteConfigParser): AppUpdateConfig {
    return appUpdateRemoteConfigParser.getAppUpdateConfig()
  }

  @Provides fun provideAppBuildConfig(): AppBuildConfig {
    return DefaultAppBuildConfig()
  }

  /**
   * Returns the default remote config instance, so every consumer sees the same fetched values.
   */
  @Provides fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
    return FirebaseRemoteConfig.getInstance()
  }

  @Provides fun provideAppUpdateRemoteConfigParser(
    firebaseRemoteConfig: FirebaseRemoteConfig,
    gson: Gson
  ): IAppUpdateRemoteConfigParser {
    return IAppUpdateRemoteConfigParser.default(firebaseRemoteConfig, gson)
  }
}
