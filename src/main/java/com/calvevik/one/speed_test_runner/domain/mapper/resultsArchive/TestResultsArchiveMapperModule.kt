/*
 * Hilt module that installs, in the singleton component, a binding so TestResultsArchiveMapper
 * requests receive TestResultsArchiveMapperImpl.
 */
package com.calvevik.one.speed_test_runner.domain.mapper.resultsArchive

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TestResultsArchiveMapperModule {
    @Binds
    abstract fun provideMetaDataMapper(metaDataMapper: TestResultsArchiveMapperImpl): TestResultsArchiveMapper
}
