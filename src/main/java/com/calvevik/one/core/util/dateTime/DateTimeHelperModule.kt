/*
 * Hilt binding, installed in the application-wide singleton component, that answers DateTimeHelper
 * requests with DateTimeHelperImpl.
 */
package com.calvevik.one.core.util.dateTime

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DateTimeHelperModule {

    @Binds
    abstract fun provideDateTimeHelperModule(dateTimeHelper: DateTimeHelperImpl): DateTimeHelper
}
