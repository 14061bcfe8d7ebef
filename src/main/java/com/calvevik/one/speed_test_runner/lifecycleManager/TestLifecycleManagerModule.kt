/*
 * Hilt binding that supplies TestLifecycleManagerImpl wherever TestLifecycleManager is injected,
 * installed in the application-wide singleton component.
 */
package com.calvevik.one.speed_test_runner.lifecycleManager

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TestLifecycleManagerModule {
    @Binds
    abstract fun provideTestLifecycleManager(lifecycleManager: TestLifecycleManagerImpl): TestLifecycleManager
}
