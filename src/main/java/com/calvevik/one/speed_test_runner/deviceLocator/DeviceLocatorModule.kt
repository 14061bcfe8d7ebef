/*
 * Dagger module that binds DeviceLocatorImpl wherever a DeviceLocator is requested. It also
 * supplies the Discovery that DeviceLocatorImpl takes, built by Discovery.instance from a Context
 * and an ErrorReporter.
 */
package com.calvevik.one.speed_test_runner.deviceLocator

import android.content.Context

import com.calvevik.android.model.discovery.Discovery
import com.calvevik.errorreporter.ErrorReporter

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class DeviceLocatorModule {
  @Binds
  abstract fun provideDeviceLocator(deviceLocator: DeviceLocatorImpl): DeviceLocator

  companion object {
    @Provides
    internal fun provideDiscovery(context: Context, errorReporter: ErrorReporter): Discovery =
        Discovery.instance(context, errorReporter)
  }
}
