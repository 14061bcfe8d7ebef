/*
 * Base for update install errors. Equality compares the runtime class, the message carrying the
 * error code, and the cause, while hashCode uses the class alone so that equal instances share a
 * hash.
 */
package com.calvevik.one.updateappmanager

abstract class AppUpdateBaseException(errorCode: Int, val ex: Exception? = null) :
    Exception("AppUpdateManager Install Error Code: $errorCode", ex) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other::class.java) return false
        val exception = other as AppUpdateBaseException
        if (exception.message != message) {
            return false
        }
        if (exception.ex != ex) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
