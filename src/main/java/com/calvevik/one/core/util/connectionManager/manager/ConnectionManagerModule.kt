/*
 * Dagger module binding the ConnectionManager interface to ConnectionManagerImpl for injection.
 */
package com.calvevik.one.core.util.connectionManager.manager

import dagger.Binds
import dagger.Module

@Module
abstract class ConnectionManagerModule {

    @Binds
    abstract fun provideConnectionManager(connectionManager: ConnectionManagerImpl): ConnectionManager

}
