/*
 * Hilt binding that supplies TestRequirementsBuilderImpl wherever TestRequirementsBuilder is
 * injected, installed in the application-wide singleton component.
 */
package com.calvevik.one.speed_test_runner.requirements

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TestRequirementsBuilderModule {
    @Binds
    abstract fun provideTestRequirementsBuilder(testRequirementsBuilder: TestRequirementsBuilderImpl): TestRequirementsBuilder
}
