/*
 * Exception that carries a message and, optionally, a wrapped cause.
 */
package com.calvevik.android.exception

class InvalidTestSchemaException : Exception {
    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable) : super(message, cause)
}
