package com.calvevik.errorreporter

/**
 * Records an error that was handled, so that it can be looked into later.
 */
interface ErrorReporter {
    fun recordError(errorLog: ErrorLog)
}
