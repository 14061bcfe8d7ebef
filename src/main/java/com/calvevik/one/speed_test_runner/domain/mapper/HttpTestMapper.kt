/*
 * Builds updated HTTP test rows for the test list from download, upload, TT download and TT upload
 * result events. Each function scans the current items for the first HttpTestUi of its own
 * HttpTestType and returns that item's copy with the event's value, loading and error.
 */
package com.calvevik.one.speed_test_runner.domain.mapper

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.view.adapter.test.model.HttpTestType
import com.calvevik.one.core.view.adapter.test.model.HttpTestUi
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResult

/**
 * Returns null when allTests is null or holds no HttpTestUi of type DOWNLOAD; if several match,
 * only the first in list order is used, so later duplicates are never updated.
 */
internal fun BaseTestResult.DownloadTestResultEvent.toUiModel(allTests: List<RecyclerItem>?): HttpTestUi? {
    return allTests
        ?.filterIsInstance<HttpTestUi>()
        ?.firstOrNull { it.type == HttpTestType.DOWNLOAD }
        ?.copy(
            value = value,
            loading = loading,
            error = error
        )
}

internal fun BaseTestResult.UploadTestResultEvent.toUiModel(allTests: List<RecyclerItem>?): HttpTestUi? {
    return allTests
        ?.filterIsInstance<HttpTestUi>()
        ?.firstOrNull { it.type == HttpTestType.UPLOAD }
        ?.copy(
            value = value,
            loading = loading,
            error = error
        )
}

/**
 * The TT functions differ only in the HttpTestType they look up, so an event of one kind never
 * touches a row of another kind.
 */
internal fun BaseTestResult.TTDownloadTestResultEvent.toUiModel(allTests: List<RecyclerItem>?): HttpTestUi? {
    return allTests
        ?.filterIsInstance<HttpTestUi>()
        ?.firstOrNull { it.type == HttpTestType.TT_DOWNLOAD }
        ?.copy(
            value = value,
            loading = loading,
            error = error
        )
}

internal fun BaseTestResult.TTUploadTestResultEvent.toUiModel(allTests: List<RecyclerItem>?): HttpTestUi? {
    return allTests
        ?.filterIsInstance<HttpTestUi>()
        ?.firstOrNull { it.type == HttpTestType.TT_UPLOAD }
        ?.copy(
            value = value,
            loading = loading,
            error = error
        )
}
