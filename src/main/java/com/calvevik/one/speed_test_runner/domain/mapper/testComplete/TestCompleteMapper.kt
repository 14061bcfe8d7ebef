/*
 * Contract for turning an all-tests-complete event into a ResultInfoUi, with a Context for
 * localized text.
 */
package com.calvevik.one.speed_test_runner.domain.mapper.testComplete

import android.content.Context
import com.calvevik.one.core.view.adapter.test.model.ResultInfoUi
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResult

interface TestCompleteMapper {
    fun map(testComplete: BaseTestResult.AllTestsCompleteEvent, context: Context): ResultInfoUi
}
