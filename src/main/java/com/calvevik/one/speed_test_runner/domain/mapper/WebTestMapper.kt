/*
 * Maps a web GET result event onto the web test row of the current list.
 */
package com.calvevik.one.speed_test_runner.domain.mapper

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.view.adapter.test.model.WebTestUi
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResult

/**
 * No type filter here: the first WebTestUi is taken, and null comes back if none exists.
 */
internal fun BaseTestResult.WebGetTestResultEvent.toUiModel(allTests: List<RecyclerItem>?): WebTestUi? {
    return allTests
        ?.filterIsInstance<WebTestUi>()
        ?.firstOrNull()
        ?.copy(
            value = value,
            loading = loading,
            error = error
        )
}
