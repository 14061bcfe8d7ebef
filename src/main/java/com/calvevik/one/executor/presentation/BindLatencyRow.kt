/*
 * Fills the latency, jitter and packet-loss rows from one LatencyResult. On success, each value is
 * formatted to three significant figures inside its unit string: milliseconds for latency and
 * jitter, percent for packet loss. On failure or a null result, all three rows show the
 * upper-cased failed text, so the three rows always change together.
 */
package com.calvevik.one.executor.presentation

import com.calvevik.android.model.domain.LatencyResult
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.one.core.ext.toFormattedJitter
import com.calvevik.one.core.ext.toFormattedLatency
import com.calvevik.one.core.ext.toFormattedPacketLoss
import com.calvevik.one.executor.R

import java.util.Locale

internal fun ExecutorActivity.bindLatencyRow(iResult: IResult?) {
    // A null result falls to the else branch, while a non-null result of another type throws
    // ClassCastException.
    val currentResult: LatencyResult? = iResult as LatencyResult?
    if (currentResult?.isSuccess() == true) {
        binding.latencyRow.bindValue(
                getString(
                    R.string.millisec_value_unit,
                    "${currentResult.toFormattedLatency(significantFigures = 3)}"
                )
            )
            binding.jitterRow.bindValue(
                getString(
                    R.string.millisec_value_unit,
                    "${currentResult.toFormattedJitter(significantFigures = 3)}"
                )
            )
            // Packet loss uses the percent unit string, unlike the two millisecond rows above.
            binding.packetLossRow.bindValue(
                getString(
                    R.string.percent_value_unit,
                    "${currentResult.toFormattedPacketLoss(significantFigures = 3)}"
                )
            )
        } else {
            binding.latencyRow.bindValue(
                getString(
                    R.string.failed
                ).uppercase(Locale.getDefault())
            )
            binding.jitterRow.bindValue(
                getString(
                    R.string.failed
                ).uppercase(Locale.getDefault())
            )
            binding.packetLossRow.bindValue(
                getString(
                    R.string.failed
                ).uppercase(Locale.getDefault())
            )
        }

    // Only the latency row's progress bar is hidden here; the jitter and packet-loss rows are not
    // toggled by this function.
    binding.latencyRow.toggleProgressBar(false)
}
