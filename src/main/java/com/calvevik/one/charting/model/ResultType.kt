/*
 * Each chart result type carries string resources for its page title and its average's unit, and a
 * drawable for its tab icon. ChartPagerAdapter keeps the entries in declaration order, so this
 * order is also the order of the pages.
 */
package com.calvevik.one.charting.model

import com.calvevik.one.charting.R

/**
 * What a chart page shows, with the title and unit of its average.
 */
enum class ResultType(val titleResId: Int, val unitResId: Int, val iconResId: Int) {
    DOWNLOAD(R.string.download, R.string.mbps_unit, R.drawable.ic_download),
    UPLOAD(R.string.upload, R.string.mbps_unit, R.drawable.ic_upload),
    /**
     * LATENCY and JITTER share millisec_unit, and PACKET_LOSS and STREAMING share percent_unit, so
     * a unit alone does not identify a type.
     */
    LATENCY(R.string.latency, R.string.millisec_unit, R.drawable.ic_latency),
    JITTER(R.string.jitter, R.string.millisec_unit, R.drawable.ic_jitter),
    PACKET_LOSS(R.string.packet_loss, R.string.percent_unit, R.drawable.ic_packet_loss),
    BROWSING(R.string.web_get, R.string.sec_unit, R.drawable.ic_web_get),
    STREAMING(R.string.streaming, R.string.percent_unit, R.drawable.ic_streaming),
}
