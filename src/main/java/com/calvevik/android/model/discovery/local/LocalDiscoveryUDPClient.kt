package com.calvevik.android.model.discovery.local

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

class LocalDiscoveryUDPClient : UDPClient {

    private lateinit var socket: DatagramSocket

    override fun send(payload: ByteArray) {
        // Each send opens a new socket.
        socket = DatagramSocket()
        try {
            // mDNS multicast address and port; the setting calvevik.localDiscoveryAddress (a system
            // property) points the query elsewhere, e.g. at this machine for tests.
            val ipAddress: InetAddress = InetAddress.getByName(System.getProperty("calvevik.localDiscoveryAddress") ?: "224.0.0.251")
            // Connecting fixes the destination, so the packet needs no address of its own.
            socket.connect(ipAddress, 5353)
            val packet = DatagramPacket(payload, payload.size)

            if (socket.isConnected) {
                socket.send(packet)
            }
        } finally {
            socket.close()
        }
    }
}
