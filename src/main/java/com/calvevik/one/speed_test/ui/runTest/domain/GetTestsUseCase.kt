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

    operator fun invoke(): Single<List<RecyclerItem>> {
        // buildList() runs when invoke() is called, not on subscribe, so each call emits a newly
        // built list.
        return Single.just(buildList()).doOnError { Logger.logThrowable(it) }
    }

    private fun buildList(): List<RecyclerItem> {
        // Add order is display order: download, upload, latency, web, then the result info row
        // last.
        return mutableListOf<RecyclerItem>().apply {
            // Every row starts idle with no results, as placeholders before any test runs.
            add(
                HttpTestUi(
                    type = HttpTestType.DOWNLOAD,
                    textResId = R.string.download,
                    iconResId = R.drawable.ic_down_arrow,
                    results = null,
                    isRunning = false,
                    isCurrent = false,
                )
            )
            add(
                HttpTestUi(
                    type = HttpTestType.UPLOAD,
                    textResId = R.string.upload,
                    iconResId = R.drawable.ic_up_arrow,
                    results = null,
                    isRunning = false,
                    isCurrent = false,
                )
            )
            add(
                LatencyTestUi(
                    loss = null,
                    median = null,
                    maxJitter = null,
                    isRunning = false,
                    isCurrent = false,
                    type = LatencyTestType.LATENCY
                )
            )
            add(
                WebTestUi(
                    webTestState = null,
                    isRunning = false,
                    isCurrent = false,
                )
            )
            add(ResultInfoUi())
        }
    }
}
