package com.calvevik.errorreporter

import logging.Logger

/**
 * Records errors in the device log, under their tag.
 */
class LocalErrorReporter : ErrorReporter {
    override fun recordError(errorLog: ErrorLog) {
        Logger.withTag(errorLog.tag ?: TAG).logThrowable(errorLog.exception)
    }

    private companion object {
        val TAG: String = LocalErrorReporter::class.java.simpleName
    }
}
