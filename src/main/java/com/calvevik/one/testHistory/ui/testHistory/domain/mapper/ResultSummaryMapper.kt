/*
 * Turns cached test-history records into TestHistoryUi rows. Both toUiModel overloads build the
 * test-id text from a placeholder, using the "unavailable" string when testId is null, and read
 * the timestamp twice: once into display text in the locale's format and once into a DateTime with
 * a fixed offset pattern. The summary-only overload leaves result null. The SummaryAndResult
 * overload fills result through fromSelectedTest, which formats the one metric the user picked.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain.mapper

import android.content.Context

import com.calvevik.one.core.data.result.cache.result.ResultEntity
import com.calvevik.one.core.data.result.cache.summary.ResultSummaryEntity
import com.calvevik.one.core.data.result.cache.summary.SummaryAndResult
import com.calvevik.one.core.util.dateTime.DateTimeHelper
import com.calvevik.one.testHistory.R
import com.calvevik.one.testHistory.ui.testHistory.domain.model.SelectedTest
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestHistoryUi

import org.joda.time.DateTimeZone

/**
 * Returns "" when the receiver is null or the picked metric is missing, the "failed" string when
 * the metric is present but its success flag is not true, and otherwise the value with its unit.
 * Jitter and packet loss are gated on latencySuccessful, and web on webSuccessful.
 */
private fun ResultEntity?.fromSelectedTest(selectedTest: SelectedTest, context: Context) : String {
    var result : String? = ""
    this?.let {
        when (selectedTest) {
            SelectedTest.DOWNLOAD -> {
                // The "0.0" check is an exact string match, so a download of "0.0" leaves result
                // as "" and the row shows nothing. "0" or "0.00" would still be formatted.
                if (it.download != "0.0" && it.download != null) {
                    // Comparing with == true makes a null flag take the "failed" branch as well.
                    if (it.downloadSuccessful == true) {
                        result = context.getString(R.string.mbps_value_unit, it.download)
                    } else {
                        result = context.getString(R.string.failed)
                    }
                }
            }
            SelectedTest.UPLOAD -> {
                if (it.upload != "0.0" && it.upload != null) {
                    if (it.uploadSuccessful == true) {
                        result = context.getString(R.string.mbps_value_unit, it.upload)
                    } else {
                        result = context.getString(R.string.failed)
                    }
                }
            }
            SelectedTest.LATENCY -> {
                if (it.latency != "0.0" && it.latency != null) {
                    if (it.latencySuccessful == true) {
                        result = context.getString(R.string.millisec_value_unit, it.latency)
                    } else {
                        result = context.getString(R.string.failed)
                    }
                }
            }
            SelectedTest.JITTER -> {
                if (it.jitter != "0.0" && it.jitter != null) {
                    if (it.latencySuccessful == true) {
                        result = context.getString(R.string.millisec_value_unit, it.jitter)
                    } else {
                        result = context.getString(R.string.failed)
                    }
                }
            }
            SelectedTest.PACKET_LOSS -> {
                // Packet loss has no "0.0" check, so a stored "0.0" is shown with the percent
                // unit.
                if (it.packetLoss != null) {
                    if (it.latencySuccessful == true) {
                        result = context.getString(R.string.percent_value_unit, it.packetLoss)
                    } else {
                        result = context.getString(R.string.failed)
                    }
                }
            }
            SelectedTest.WEB -> {
                if (it.web != null) {
                    if (it.webSuccessful == true) {
                        result = context.getString(R.string.sec_value_unit, it.web)
                    } else {
                        result = context.getString(R.string.failed)
                    }
                }
            }
        }
    }

    // result is declared nullable, and the elvis keeps the return type a non-null String.
    return result ?: ""
}

/**
 * The summary-only overload sets result to null and does not move localDate into the device zone.
 */
fun ResultSummaryEntity.toUiModel(context: Context, dateTimeHelper: DateTimeHelper): TestHistoryUi {
    return TestHistoryUi(
            id = id,
            testIdCopy = String.format(context.getString(R.string.test_id_placeholder), testId ?: context.getString(R.string.unavailable)),
            dateTimeCopy = timestamp?.let { dateTimeHelper.parseDateToString(it, dateTimeHelper.getDateTimeFormatByLocale()) },
            localDate = timestamp?.let { dateTimeHelper.parseStringToDateTime(it, "yyyy'-'MM'-'dd'T'HH':'mm':'ssZZ") },
            result = null
    )
}

fun SummaryAndResult.toUiModel(context: Context, dateTimeHelper: DateTimeHelper, selectedTest: SelectedTest): TestHistoryUi {
        return TestHistoryUi(
                id = summary.id,
                testIdCopy = String.format(context.getString(R.string.test_id_placeholder), summary.testId ?: context.getString(R.string.unavailable)),
                localDate = summary.timestamp?.let {
                    // Parsing may return null, hence ?. here. withZone keeps the same instant but
                    // re-expresses it in the device's default zone. For example, a "+0000"
                    // timestamp read on a device two hours ahead gets its hour field shifted by
                    // two.
                    dateTimeHelper.parseStringToDateTime(it, "yyyy'-'MM'-'dd'T'HH':'mm':'ssZZ")?.withZone(DateTimeZone.getDefault())
                },
                dateTimeCopy = summary.timestamp?.let { dateTimeHelper.parseDateToString(it, dateTimeHelper.getDateTimeFormatByLocale()) },
                result = result.fromSelectedTest(selectedTest, context)
        )
}
