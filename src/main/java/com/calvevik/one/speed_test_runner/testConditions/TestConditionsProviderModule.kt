/*
 * Dagger module binding TestConditionsProvider to TestConditionsProviderImpl, so injections of the
 * interface receive the implementation.
 */
package com.calvevik.one.speed_test_runner.testConditions

import dagger.Binds
import dagger.Module

@Module
abstract class TestConditionsProviderModule {

    @Binds
    abstract fun provideTestConditionsProvider(testConditionsProvider: TestConditionsProviderImpl): TestConditionsProvider
}
