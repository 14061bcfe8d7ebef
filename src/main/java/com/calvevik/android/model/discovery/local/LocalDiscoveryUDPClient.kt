package com.calvevik.android.model.discovery.local

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

class LocalDiscoveryUDPClient : UDPClient {

    private lateinit var socket: DatagramSocket

    override fun send(payload: ByteArray) {
        // Each send opens a new socket.
        socket = DatagramSocket()
        // mDNS multicast address and port
        val ipAddress: InetAddress = InetAddress.getByName("224.0.0.251")
        // Connecting fixes the destination, so the packet needs no address of its own.
        socket.connect(ipAddress, 5353)
        val packet = DatagramPacket(payload, payload.size)

        if (socket.isConnected) {
            socket.send(packet)
        }
    }
}
