/*
 * Shows the download test outcome in the activity's download row. A successful HttpResult appears
 * as throughput to three significant figures in the megabits-per-second string. A failed or null
 * result shows the failed text in upper case.
 */
package com.calvevik.one.executor.presentation

import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.one.core.ext.toFormattedThroughput
import com.calvevik.one.executor.R

import java.util.Locale

internal fun ExecutorActivity.bindDownloadRow(iResult: IResult?) {
    // The nullable cast lets null through, but any other non-HttpResult result throws
    // ClassCastException here.
    val currentResult: HttpResult? = iResult as HttpResult?

    if (currentResult?.isSuccess() == true) {
        binding.downloadRow.bindValue(
            getString(
                R.string.mbps_value_unit,
                currentResult.toFormattedThroughput(significantFigures = 3)
            )
        )
    } else {
        binding.downloadRow.bindValue(
            getString(
                R.string.failed
            ).uppercase(Locale.getDefault())
        )
    }

    // This runs after either branch, so the spinner stops whether the test passed or failed.
    binding.downloadRow.toggleProgressBar(false)
}
