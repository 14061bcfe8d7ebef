/*
 * Dagger binds ErrorReporterImpl as ErrorReporter, one instance per AppScope component.
 */
package com.calvevik.one.error_reporter

import com.calvevik.one.di.scope.AppScope
import dagger.Binds
import dagger.Module

@Module
abstract class ErrorReporterModule {
    @Binds
    @AppScope
    abstract fun provideErrorReporter(errorReporter: ErrorReporterImpl): ErrorReporter
}
