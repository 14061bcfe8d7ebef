/*
 * Measured metrics, each tying a test identifier string to the label, unit and icon resources used
 * to display it.
 */
package com.calvevik.one.core.model.dto.dashboard

import com.calvevik.one.core.R

enum class HistoricalResultMetric(
    val testId: String,
    val labelResId: Int,
    val unitResId: Int,
    val iconResId: Int
) {
    /**
     * Download and upload share the Mbps unit, while latency and jitter share the millisecond
     * unit.
     */
    DOWNLOAD_SPEED("httpgetmt", R.string.download, R.string.mbps_unit, R.drawable.ic_download),
    UPLOAD_SPEED("httppostmt", R.string.upload, R.string.mbps_unit, R.drawable.ic_upload),
    LATENCY("udpLatency", R.string.latency, R.string.millisec_unit, R.drawable.ic_latency),
    PACKET_LOSS("udpPacketLoss", R.string.packet_loss, R.string.percent_unit, R.drawable.ic_packet_loss),
    WEB_BROWSING("webgetAvg", R.string.web_get, R.string.sec_unit, R.drawable.ic_web_get),
    JITTER("jitterDown", R.string.jitter, R.string.millisec_unit, R.drawable.ic_jitter)
}
