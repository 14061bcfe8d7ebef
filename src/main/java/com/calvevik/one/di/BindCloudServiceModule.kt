/*
 * Empty abstract Hilt module in the singleton component, with no bindings.
 */
package com.calvevik.one.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BindCloudServiceModule
