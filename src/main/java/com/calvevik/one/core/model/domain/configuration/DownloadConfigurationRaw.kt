package com.calvevik.one.core.model.domain.configuration

import com.calvevik.one.core.scheduler.DownloadConfiguration
import f7.a_2
import f7.c_2
import java.io.Serializable

/**
 * Every field is nullable so that a missing key still parses. Defaults are applied in
 * downloadConfiguration().
 */
data class DownloadConfigurationRaw(
    @a_2 @c_2("enabled") val enabled: Boolean?,
    @a_2 @c_2("threads") val threads: Int?,
    @a_2 @c_2("port") val port: Int?,
    @a_2 @c_2("duration") val duration: Long?,
) : Serializable

/**
 * A null config gives DownloadConfiguration.default. Otherwise each missing field gets its own
 * fallback, e.g. threads 3.
 */
fun DownloadConfigurationRaw?.downloadConfiguration(): DownloadConfiguration = if (this != null)
    DownloadConfiguration(
        this.enabled ?: false,
        this.threads ?: 3,
        this.port ?: 6500,
        this.duration ?: 10L
    ) else DownloadConfiguration.default
