/*
 * Exposes SDK state objects to Hilt. Device and network state are taken from the singleton SKSdk,
 * which AppModule reads from the App, and are cached as singletons. The local store and the ISP
 * repository are unscoped, so each injection creates a new instance.
 */
package com.calvevik.one.di

import android.content.Context
import com.calvevik.android.SKSdk
import com.calvevik.android.model.state.IDeviceState
import com.calvevik.android.model.state.ILocalStore
import com.calvevik.android.model.state.INetworkState
import com.calvevik.android.model.state.impl.LocalStore
import com.calvevik.android.network.isp.IIspRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SkSdkModule {
    /**
     * A new LocalStore per injection; singleton consumers such as HistoricalResultClient keep the
     * one they received.
     */
    @Provides
    fun provideLocalStore(@ApplicationContext context: Context): ILocalStore =
        LocalStore(context = context)

    /**
     * Returns the SDK's own state object instead of creating one.
     */
    @Singleton
    @Provides
    fun provideDeviceState(skSdk: SKSdk): IDeviceState =
        skSdk.deviceState

    @Singleton
    @Provides
    fun provideNetworkState(skSdk: SKSdk): INetworkState =
        skSdk.networkState

    /**
     * The return type is inferred from newInstance(), and a new repository is made each time.
     */
    @Provides
    fun provideIspRepository() =
        IIspRepository.newInstance()
}
