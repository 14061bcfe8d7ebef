/*
 * Stages an update can be in, from none through available, downloaded, processing and complete,
 * plus two error kinds that wrap their codes in exceptions.
 */
package com.calvevik.one.updateappmanager

sealed class AppUpdateState {
    object None : AppUpdateState()
    object UpdateAvailable : AppUpdateState()
    object Downloaded : AppUpdateState()
    object ProcessComplete : AppUpdateState()

    data class Error(private val errorCode: Int) : AppUpdateState() {
        val ex = AppUpdateException(errorCode)
    }

    /**
     * Both fields have defaults, so BlockingError() builds an exception with code -1 and no cause.
     */
    data class BlockingError(
        private val errorCode: Int = -1,
        private val exception: Exception? = null,
    ) : AppUpdateState() {
        val ex = AppUpdateBlockingException(errorCode, exception)
    }

    data class Processing(val isHighPriorityUpdate: Boolean) : AppUpdateState()
}
