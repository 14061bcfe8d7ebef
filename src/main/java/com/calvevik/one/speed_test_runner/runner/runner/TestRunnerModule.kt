/*
 * Binds TestRunnerImpl wherever a TestRunner is injected.
 */
package com.calvevik.one.speed_test_runner.runner.runner

import dagger.Binds
import dagger.Module

@Module
abstract class TestRunnerModule {

    @Binds
    abstract fun provideTestRunner(testRunner: TestRunnerImpl): TestRunner
}
