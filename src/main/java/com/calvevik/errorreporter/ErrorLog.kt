package com.calvevik.errorreporter

/**
 * One handled error, with the tag of the part that met it when there is one.
 */
data class ErrorLog(
    val exception: Exception,
    val tag: String? = null
)
