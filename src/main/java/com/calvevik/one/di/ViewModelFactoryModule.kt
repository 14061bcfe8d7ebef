/*
 * Dagger binds ViewModelFactory as the ViewModelProvider.Factory, with @Singleton so its component
 * reuses one factory instance.
 */
package com.calvevik.one.di

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ViewModelFactoryModule {
    @Binds
    @Singleton
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
