/*
 * Hilt binding that supplies TestsCompleteMapperImpl wherever TestCompleteMapper is injected,
 * installed in the application-wide singleton component.
 */
package com.calvevik.one.speed_test_runner.domain.mapper.testComplete

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TestCompleteMapperModule {
    @Binds
    abstract fun provideTestCompleteMapper(testCompleteMapper: TestsCompleteMapperImpl): TestCompleteMapper
}
