/*
 * Dagger module that supplies TestConfiguratorImpl wherever TestConfigurator is injected.
 */
package com.calvevik.one.speed_test_runner.configurator

import dagger.Binds
import dagger.Module

@Module
abstract class TestConfiguratorModule {

    @Binds
    abstract fun provideTestConfigurator(
        testConfigurator: TestConfiguratorImpl
    ): TestConfigurator

}
