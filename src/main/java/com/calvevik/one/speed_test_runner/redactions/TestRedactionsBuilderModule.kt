/*
 * Hilt binding that supplies TestRedactionsBuilderImpl wherever TestRedactionsBuilder is injected,
 * installed in the application-wide singleton component.
 */
package com.calvevik.one.speed_test_runner.redactions

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TestRedactionsBuilderModule {
    @Binds
    abstract fun provideRedactionsBuilder(redactionsBuilder: TestRedactionsBuilderImpl): TestRedactionsBuilder
}
