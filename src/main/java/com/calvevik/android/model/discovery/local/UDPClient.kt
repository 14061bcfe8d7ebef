/*
 * Sends one datagram payload; how it is delivered is up to implementations.
 */
package com.calvevik.android.model.discovery.local

interface UDPClient {
    fun send(payload: ByteArray)
}

private const val LOCAL_DISCOVERY_IP = "224.0.0.251"

private const val LOCAL_DISCOVERY_PORT = 5353
