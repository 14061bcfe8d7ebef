package com.calvevik.android.network.server

import com.calvevik.network.ping.PingType
import java.io.File

/**
 * Chooses how servers are pinged: the system ping binary where the device has one.
 */
interface IPingStrategy {
    fun determinePingStrategy(): PingType

    companion object {
        private val instance = object : IPingStrategy {
            override fun determinePingStrategy() =
                if (File("/system/bin/ping").canExecute()) PingType.ICMP else PingType.REACHABILITY
        }

        fun instance(): IPingStrategy = instance
    }
}
