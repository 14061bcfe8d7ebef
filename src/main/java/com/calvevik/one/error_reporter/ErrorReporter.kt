/*
 * Contract for reporting an exception with optional extra properties attached.
 */
package com.calvevik.one.error_reporter

import com.calvevik.one.error_reporter.model.CustomErrorProperties

interface ErrorReporter {
    fun recordError(exception: Exception, customErrorProperties: CustomErrorProperties?)
}
