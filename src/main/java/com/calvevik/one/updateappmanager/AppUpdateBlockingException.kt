/*
 * Concrete update error type; equality follows the base class's code-and-cause comparison.
 */
package com.calvevik.one.updateappmanager

class AppUpdateBlockingException(errorCode: Int, ex: Exception?) :
    AppUpdateBaseException(
        errorCode,
        ex
    )
