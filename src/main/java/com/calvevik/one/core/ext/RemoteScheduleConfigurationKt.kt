/*
 * Shortcut accessors that read each test's raw configuration from the schedule of a remote
 * configuration. Every accessor returns null when the schedule itself is null or when that test's
 * entry is absent, so callers treat a missing schedule and a missing test the same way. The
 * accessors share no state and can be called in any order.
 */
package com.calvevik.one.core.ext

import com.calvevik.one.core.model.domain.configuration.DownloadConfigurationRaw
import com.calvevik.one.core.model.domain.configuration.LatencyConfigurationRaw
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.domain.configuration.UploadConfigurationRaw
import com.calvevik.one.core.model.domain.configuration.WebGetConfigurationRaw
import com.calvevik.one.core.model.domain.configuration.YouTubeConfigurationRaw

fun RemoteScheduleConfiguration.latency(): LatencyConfigurationRaw? =
    this.schedule?.latencyConfiguration

fun RemoteScheduleConfiguration.download(): DownloadConfigurationRaw? =
    this.schedule?.downloadConfiguration

fun RemoteScheduleConfiguration.upload(): UploadConfigurationRaw? =
    this.schedule?.uploadConfiguration

fun RemoteScheduleConfiguration.youTube(): YouTubeConfigurationRaw? =
    this.schedule?.youTubeConfiguration

fun RemoteScheduleConfiguration.webGet(): WebGetConfigurationRaw? =
    this.schedule?.webGetConfiguration
