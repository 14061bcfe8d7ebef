/*
 * Empty Hilt module in the singleton component; it provides nothing.
 */
package com.calvevik.one.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AuthenticationModule
