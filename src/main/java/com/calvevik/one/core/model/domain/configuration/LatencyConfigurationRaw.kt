package com.calvevik.one.core.model.domain.configuration

import com.calvevik.one.core.scheduler.LatencyConfiguration
import f7.a_2
import f7.c_2
import java.io.Serializable

data class LatencyConfigurationRaw(
    @a_2 @c_2("enabled") val enabled: Boolean?,
    @a_2 @c_2("port") val port: Int?,
    @a_2 @c_2("packet_count") val packetCount: Int?,
) : Serializable

/**
 * A null config gives LatencyConfiguration.default. Otherwise each absent field falls back
 * separately, so latency stays off unless enabled is set.
 */
fun LatencyConfigurationRaw?.latencyConfiguration(): LatencyConfiguration =
    if (this != null)
        LatencyConfiguration(
            this.enabled ?: false,
            this.port ?: 6003,
            this.packetCount ?: 200
        ) else LatencyConfiguration.default
