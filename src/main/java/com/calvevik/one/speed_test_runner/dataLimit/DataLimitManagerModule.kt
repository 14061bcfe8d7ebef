/*
 * Dagger module that binds DataLimitManagerImpl to DataLimitManager for injection.
 */
package com.calvevik.one.speed_test_runner.dataLimit

import dagger.Binds
import dagger.Module

@Module
abstract class DataLimitManagerModule {

    @Binds
    abstract fun provideDataLimitManager(dataLimitManager: DataLimitManagerImpl): DataLimitManager

}
