package com.calvevik.android.network.isp

/**
 * The device's public address and its ISP.
 */
data class IspInfo(
    val ip: String?,
    val ispName: String?
)
