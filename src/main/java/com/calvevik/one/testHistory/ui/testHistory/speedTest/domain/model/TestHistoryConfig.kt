package com.calvevik.one.testHistory.ui.testHistory.speedTest.domain.model

import com.calvevik.one.testHistory.ui.testHistory.domain.model.FilterDateRange
import com.calvevik.one.testHistory.ui.testHistory.domain.model.FilterNetworkType
import com.calvevik.one.testHistory.ui.testHistory.domain.model.SelectedTest
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestCategory

/**
 * Contains configuration for fetching test history.
 * @property testCategory is the test category.
 * @property selectedTest is the selected test
 * @property filterNetworkType is the filtered Network Type
 * @property filterDateRange is the filtered date range
 */
data class TestHistoryConfig(
    val testCategory: TestCategory?,
    val selectedTest: SelectedTest?,
    val filterNetworkType: FilterNetworkType?,
    val filterDateRange: FilterDateRange?
)
