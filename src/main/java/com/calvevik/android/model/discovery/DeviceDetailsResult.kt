/*
 * Carries a fetched device or a details error, each null by default.
 */
package com.calvevik.android.model.discovery

data class DeviceDetailsResult(
    val error: DeviceDetailsException? = null,
    val device: SKDevice? = null
)
