/*
 * Supplies the initial rows for the run-tests list: download and upload HTTP tests, a latency
 * test, a web test and a result-info row, in that order. Every row starts empty, with null values,
 * not loading and without error, so later results can fill them in.
 */
package com.calvevik.one.speed_test.ui.runTest.domain

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.view.adapter.test.model.HttpTestType
import com.calvevik.one.core.view.adapter.test.model.HttpTestUi
import com.calvevik.one.core.view.adapter.test.model.LatencyTestType
import com.calvevik.one.core.view.adapter.test.model.LatencyTestUi
import com.calvevik.one.core.view.adapter.test.model.ResultInfoUi
import com.calvevik.one.core.view.adapter.test.model.WebTestUi
import com.calvevik.one.speed_test.R
import io.reactivex.Single
import logging.Logger

class GetTestsUseCase {

    /**
     * The list is built eagerly when invoke is called, before any subscriber attaches, and is
     * emitted as one success value; each call builds a fresh list.
     */
    operator fun invoke(): Single<List<RecyclerItem>> {
        return Single.just(buildList()).doOnError { Logger.logThrowable(it) }
    }

    private fun buildList(): List<RecyclerItem> {
        // Position in this list fixes the row order, so the result-info row comes after the four
        // test rows.
        return mutableListOf<RecyclerItem>().apply {
            add(
                HttpTestUi(
                    type = HttpTestType.DOWNLOAD,
                    title = R.string.download,
                    testIcon = R.drawable.ic_down_arrow,
                    value = null,
                    loading = false,
                    error = false,
                )
            )
            add(
                HttpTestUi(
                    type = HttpTestType.UPLOAD,
                    title = R.string.upload,
                    testIcon = R.drawable.ic_up_arrow,
                    value = null,
                    loading = false,
                    error = false,
                )
            )
            // Latency, packet loss and jitter share one row and all start as null.
            add(
                LatencyTestUi(
                    packetLoss = null,
                    latency = null,
                    jitter = null,
                    loading = false,
                    error = false,
                    type = LatencyTestType.LATENCY
                )
            )
            add(
                WebTestUi(
                    value = null,
                    loading = false,
                    error = false,
                )
            )
            add(ResultInfoUi(testId = null, connectionType = null, testServer = null, formattedDate = null, serviceProvider = null))
        }
    }
}
