package com.calvevik.one.updateappmanager

import androidx.annotation.Keep

/**
 * Kept from shrinking so Gson can still map JSON keys to these field names.
 */
@Keep
data class AppUpdateConfigRaw(
    val date: String? = null,
    val minVersion: String = "0.0.0",  // default avoids forcing an update if the json value is missing
    val priority: Long = 0L,
    val interval: Long = Long.MAX_VALUE // max default value to avoid an unwanted update due to missed values in json
)
