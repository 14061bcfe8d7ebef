/*
 * Dagger module that binds DeviceAuthenticatorImpl to DeviceAuthenticator for injection.
 */
package com.calvevik.one.speed_test_runner.deviceAuthenticator

import dagger.Binds
import dagger.Module

@Module
abstract class DeviceAuthenticatorModule {

    @Binds
    abstract fun provideDeviceAuthenticator(deviceAuthenticator: DeviceAuthenticatorImpl): DeviceAuthenticator

}
