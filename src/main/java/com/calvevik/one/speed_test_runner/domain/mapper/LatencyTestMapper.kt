/*
 * Maps latency and TT latency result events onto the matching LatencyTestUi row of the current
 * list, carrying over latency, packet loss, jitter, loading and error.
 */
package com.calvevik.one.speed_test_runner.domain.mapper

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.view.adapter.test.model.LatencyTestType
import com.calvevik.one.core.view.adapter.test.model.LatencyTestUi
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResult

/**
 * Yields null when the list is null or has no LATENCY row; with several LATENCY rows only the
 * first is used.
 */
internal fun BaseTestResult.LatencyTestResultEvent.toUiModel(allTests: List<RecyclerItem>?): LatencyTestUi? {
    return allTests
        ?.filterIsInstance<LatencyTestUi>()
        ?.firstOrNull { it.type == LatencyTestType.LATENCY }
        ?.copy(
            latency = latency,
            packetLoss = packetLoss,
            jitter = jitter,
            loading = loading,
            error = error
        )
}

/**
 * Same lookup keyed on TT_LATENCY, so the two latency rows are updated independently.
 */
internal fun BaseTestResult.TTLatencyTestResultEvent.toUiModel(allTests: List<RecyclerItem>?): LatencyTestUi? {
    return allTests
        ?.filterIsInstance<LatencyTestUi>()
        ?.firstOrNull { it.type == LatencyTestType.TT_LATENCY }
        ?.copy(
            latency = latency,
            packetLoss = packetLoss,
            jitter = jitter,
            loading = loading,
            error = error
        )
}
