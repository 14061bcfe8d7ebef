/*
 * Binds ScreenNavigator to ScreenNavigatorImpl in the app-wide Hilt component, so every injection
 * point shares one singleton instance.
 */
package com.calvevik.one.core.navigation

import dagger.Binds
import com.calvevik.one.core.navigation.model.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@dagger.Module
abstract class ScreenNavigatorModule {
    @Singleton
    @Binds
    abstract fun provideScreenNavigator(screenNavigator: ScreenNavigatorImpl): ScreenNavigator
}
