/*
 * Values passed to recordError; ErrorReporterImpl writes only the non-null ones as keys.
 */
package com.calvevik.one.error_reporter.model

data class CustomErrorProperties(
    val code: Int?,
    val deviceId: String?,
    val panelId: Int?,
    val appName: String?
)
