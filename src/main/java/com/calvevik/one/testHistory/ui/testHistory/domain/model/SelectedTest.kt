/*
 * Lists the six metrics a history screen can focus on, plus helpers that supply an average row's
 * value, title and unit for the chosen metric. toAverageValue works over a list of
 * SummaryAndResult, while toTitle and toUnitText only read string resources.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain.model

import android.content.Context
import com.calvevik.one.core.data.result.cache.summary.SummaryAndResult
import com.calvevik.one.core.ext.validValueOrNull
import com.calvevik.one.testHistory.R

enum class SelectedTest {
    DOWNLOAD,
    UPLOAD,
    LATENCY,
    JITTER,
    PACKET_LOSS,
    WEB
}

internal fun SelectedTest.toAverageValue(summaryAndResults: List<SummaryAndResult>) = when (this) {
    SelectedTest.DOWNLOAD -> summaryAndResults.map { it.result?.download?.toDouble().validValueOrNull() }
    SelectedTest.UPLOAD -> summaryAndResults.map { it.result?.upload?.toDouble().validValueOrNull() }
    SelectedTest.LATENCY -> summaryAndResults.map { it.result?.latency?.toDouble().validValueOrNull() }
    SelectedTest.JITTER -> summaryAndResults.map { it.result?.jitter?.toDouble().validValueOrNull() }
    // Packet loss is not passed through validValueOrNull, so every parsed value counts as is.
    SelectedTest.PACKET_LOSS -> summaryAndResults.map { it.result?.packetLoss?.toDouble() }
    SelectedTest.WEB -> summaryAndResults.map { it.result?.web?.toDouble().validValueOrNull() }
}.filterNotNull().average()

/**
 * Fills the shared title placeholder with the metric's label; WEB uses the web_get label.
 */
internal fun SelectedTest.toTitle(context: Context) = when (this) {
    SelectedTest.DOWNLOAD -> context.getString(R.string.average_result_title_placeholder, context.getString(R.string.download))
    SelectedTest.UPLOAD -> context.getString(R.string.average_result_title_placeholder, context.getString(R.string.upload))
    SelectedTest.LATENCY -> context.getString(R.string.average_result_title_placeholder, context.getString(R.string.latency))
    SelectedTest.JITTER -> context.getString(R.string.average_result_title_placeholder, context.getString(R.string.jitter))
    SelectedTest.PACKET_LOSS -> context.getString(R.string.average_result_title_placeholder, context.getString(R.string.packet_loss))
    SelectedTest.WEB -> context.getString(R.string.average_result_title_placeholder, context.getString(R.string.web_get))
}

/**
 * Download and upload share the Mbps unit, and latency and jitter share milliseconds.
 */
internal fun SelectedTest.toUnitText(context: Context) = when (this) {
    SelectedTest.DOWNLOAD -> context.getString(R.string.mbps_unit)
    SelectedTest.UPLOAD -> context.getString(R.string.mbps_unit)
    SelectedTest.LATENCY -> context.getString(R.string.millisec_unit)
    SelectedTest.JITTER -> context.getString(R.string.millisec_unit)
    SelectedTest.PACKET_LOSS -> context.getString(R.string.percent_unit)
    SelectedTest.WEB -> context.getString(R.string.sec_unit)
}
