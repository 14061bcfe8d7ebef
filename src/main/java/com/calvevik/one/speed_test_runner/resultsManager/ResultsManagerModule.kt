/*
 * Dagger module that supplies ResultsManagerImpl wherever a ResultsManager is injected.
 */
package com.calvevik.one.speed_test_runner.resultsManager

import dagger.Binds
import dagger.Module

@Module
abstract class ResultsManagerModule {
    @Binds
    abstract fun provideResultsManager(resultsManager: ResultsManagerImpl): ResultsManager
}
