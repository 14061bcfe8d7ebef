package com.calvevik.network.ping

import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * How a server's round trip is measured. Each pinger gives the round-trip times it saw, in
 * milliseconds; an unreachable host gives none.
 */
enum class PingType {
    /** The system ping binary: five ICMP echoes, 0.2 s apart. */
    ICMP,

    /** InetAddress.isReachable, timed: ICMP where the process may send it, else a TCP probe. */
    REACHABILITY;

    fun createPinger(): Pinger = when (this) {
        ICMP -> Pinger { host -> icmp(host) }
        REACHABILITY -> Pinger { host -> reachability(host) }
    }

    private fun icmp(host: String): List<Double> = try {
        val process = ProcessBuilder("/system/bin/ping", "-c", "$COUNT", "-i", "0.2", "-W", "1", host)
            .redirectErrorStream(true)
            .start()
        try {
            process.inputStream.bufferedReader().readLines()
                .mapNotNull { TIME.find(it)?.groupValues?.get(1)?.toDouble() }
        } finally {
            process.destroy()
        }
    } catch (e: Exception) {
        emptyList()
    }

    private fun reachability(host: String): List<Double> = try {
        val address = InetAddress.getByName(host)
        (1..COUNT).mapNotNull {
            val start = System.nanoTime()
            if (address.isReachable(TIMEOUT_MILLIS)) {
                (System.nanoTime() - start) / TimeUnit.MILLISECONDS.toNanos(1).toDouble()
            } else {
                null
            }
        }
    } catch (e: Exception) {
        emptyList()
    }

    private companion object {
        const val COUNT = 5
        const val TIMEOUT_MILLIS = 1000
        val TIME = Regex("time=([0-9.]+) ms")
    }
}

fun interface Pinger {
    fun ping(host: String): List<Double>
}
