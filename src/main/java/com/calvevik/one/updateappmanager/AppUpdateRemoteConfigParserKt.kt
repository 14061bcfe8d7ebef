/*
 * Maps the raw model to AppUpdateConfig, reading date with pattern yyyy-MM-dd HH:mmZ and copying
 * other fields unchanged.
 */
@file:JvmName("AppUpdateRemoteConfigParserKt")

package com.calvevik.one.updateappmanager

import com.calvevik.one.datetimeutil.toFormattedDateOrNull

internal fun AppUpdateConfigRaw.toAppUpdateConfig() = AppUpdateConfig(
    date = date.toFormattedDateOrNull("yyyy-MM-dd HH:mmZ"),
    minVersion = minVersion,
    priority = priority,
    interval = interval,
)
