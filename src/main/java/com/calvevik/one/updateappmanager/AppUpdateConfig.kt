/*
 * Update settings; the default minVersion 0.0.0 never exceeds an installed version.
 */
package com.calvevik.one.updateappmanager

import java.util.Date

data class AppUpdateConfig(
    val date: Date? = null,
    val minVersion: String = "0.0.0",
    val priority: Long = 0,
    val interval: Long = Long.MAX_VALUE
)
