/*
 * Reads nullable latency settings from JSON through Gson and maps them to a LatencyConfiguration,
 * with a fixed value for any missing field.
 */
package com.calvevik.one.core.model.domain.configuration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.one.core.scheduler.LatencyConfiguration
import java.io.Serializable

data class LatencyConfigurationRaw(
    @Expose @SerializedName("enabled") val enabled: Boolean?,
    @Expose @SerializedName("port") val port: Int?,
    @Expose @SerializedName("packet_count") val packetCount: Int?,
) : Serializable

/**
 * A null receiver gives LatencyConfiguration.default; otherwise {"port":7000} becomes disabled,
 * port 7000, 200 packets.
 */
fun LatencyConfigurationRaw?.latencyConfiguration(): LatencyConfiguration =
    if (this != null)
        LatencyConfiguration(
            this.enabled ?: false,
            this.port ?: 6003,
            this.packetCount ?: 200
        ) else LatencyConfiguration.default
