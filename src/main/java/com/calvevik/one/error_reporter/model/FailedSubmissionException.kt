/*
 * Plain Exception that carries only a message, with no cause or extra fields.
 */
package com.calvevik.one.error_reporter.model

class FailedSubmissionException(errorMessage: String) : Exception(errorMessage)
