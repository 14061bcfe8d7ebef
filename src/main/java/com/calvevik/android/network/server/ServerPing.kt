/*
 * Pairs a server with its measured latency, which ServerAnalyser sorts ascending.
 */
package com.calvevik.android.network.server

data class ServerPing(
    val server: Server,
    val ping: Double
)
