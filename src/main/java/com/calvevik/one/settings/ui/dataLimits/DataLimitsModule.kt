/*
 * Unscoped Hilt binding for the fragment component, so each injection point gets its own new
 * DataLimitsDelegator.
 */
package com.calvevik.one.settings.ui.dataLimits

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@InstallIn(FragmentComponent::class)
@Module
object DataLimitsModule {

    @Provides
    fun provideDelegator(): DataLimitsDelegator {
        return DataLimitsDelegator()
    }
}
