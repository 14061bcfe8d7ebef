/*
 * Dagger module binding the ServerManager interface to ServerManagerImpl for injection.
 */
package com.calvevik.one.speed_test_runner.serverManager

import dagger.Binds
import dagger.Module

@Module
abstract class ServerManagerModule {

    @Binds
    abstract fun provideServerManager(serverManager: ServerManagerImpl): ServerManager
}
