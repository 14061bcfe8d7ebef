/*
 * Binds the API base URL as a String under a name qualifier, which
 * NetworkingModule.provideRetrofit uses as the Retrofit base URL.
 */
package com.calvevik.one.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

/**
 * This module is responsible of providing a "Base URL".
 */
@Module
@InstallIn(SingletonComponent::class)
object BaseUrlModule {
    private const val BASE_URL = "https://api.netmeasure.example"
    /**
     * Qualifier name shared by the provider and its consumers.
     */
    const val NAME_BASE_URL = "NAME_BASE_URL"

    @Provides
    @Named(NAME_BASE_URL)
    fun provideBaseURL(): String = BASE_URL
}
