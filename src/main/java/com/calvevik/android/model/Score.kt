package com.calvevik.android.model

/**
 * A server with what pinging it showed; both readings are null until measured.
 */
data class Score(
    val server: Server,
    val packetInfo: PacketInfo? = null,
    val roundTripTime: RoundTripTime? = null
)
