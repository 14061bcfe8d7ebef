/*
 * Exception that carries the rejected hostname and puts it in its message.
 */
package com.calvevik.android.util

data class InvalidHostnameException(val hostname: String) : Exception("Invalid hostname: $hostname") {
}
