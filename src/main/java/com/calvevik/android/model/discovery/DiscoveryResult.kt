package com.calvevik.android.model.discovery

/**
 * On error, devices stays null; on success, error stays null.
 */
data class DiscoveryResult(
    val containsDeviceDetails: Boolean = false, // this is due to local discovery not containing details
    val devices: List<SKDevice>? = null,
    val error: DiscoveryException? = null
)
