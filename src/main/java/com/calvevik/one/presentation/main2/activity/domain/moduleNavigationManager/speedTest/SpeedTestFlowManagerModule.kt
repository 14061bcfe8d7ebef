/*
 * Dagger module that binds SpeedTestFlowManagerImpl as the SpeedTestFlowManager used by module
 * navigation.
 */
package com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.speedTest

import dagger.Binds
import dagger.Module

@Module
abstract class SpeedTestFlowManagerModule {
    @Binds
    abstract fun provideSpeedTestFlowManagerModule(speedTestFlowManager: SpeedTestFlowManagerImpl): SpeedTestFlowManager
}
