package com.calvevik.android.network.server

import java.io.Serializable

/**
 * A measurement server that selection can pick; distance is from the device, when known.
 */
data class Server(
    val distance: Double?,
    val hostname: String,
    val latitude: Double?,
    val location: String?,
    val longitude: Double?
) : Serializable
