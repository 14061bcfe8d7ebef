/*
 * Dagger module that binds ModuleNavigationManagerImpl as the ModuleNavigationManager, so
 * injecting the interface yields that implementation.
 */
package com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager

import dagger.Binds
import dagger.Module

@Module
abstract class ModuleNavigationManagerModule {
    @Binds
    abstract fun provideModuleNavigationManager(moduleNavigationManager: ModuleNavigationManagerImpl): ModuleNavigationManager
}
