/*
 * Pairs each measurement kind with a title string and a unit string. Download and upload share the
 * Mbps unit, latency and jitter share milliseconds, and packet loss uses percent.
 */
package com.calvevik.one.core.model.state

import androidx.annotation.StringRes
import com.calvevik.one.core.R

/**
 * Enumeration class representing diferent types for measurements.
 */
enum class RealSpeedTestType(
    @StringRes val titleResId: Int,
    @StringRes val unitResId: Int
) {
    DOWNLOAD(R.string.download, R.string.mbps_unit),
    UPLOAD(R.string.upload, R.string.mbps_unit),
    LATENCY(R.string.latency, R.string.millisec_unit),
    JITTER(R.string.jitter, R.string.millisec_unit),
    PACKET_LOSS(R.string.packet_loss, R.string.percent_unit)
}
