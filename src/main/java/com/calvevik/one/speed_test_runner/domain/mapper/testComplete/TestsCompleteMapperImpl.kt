/*
 * Converts an AllTestsCompleteEvent into a ResultInfoUi for display. It copies the archive fields,
 * formats the device timestamp with the locale's date-time pattern, and uses the context only for
 * a fallback test id string.
 */
package com.calvevik.one.speed_test_runner.domain.mapper.testComplete

import android.content.Context
import com.calvevik.one.core.util.dateTime.DateTimeHelper
import com.calvevik.one.core.view.adapter.test.model.ResultInfoUi
import com.calvevik.one.speed_test_runner.R
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResult
import javax.inject.Inject

class TestsCompleteMapperImpl @Inject constructor(
    private val dateTimeHelper: DateTimeHelper
) : TestCompleteMapper {
    override fun map(
        testComplete: BaseTestResult.AllTestsCompleteEvent,
        context: Context
    ): ResultInfoUi {

        // Stays null when the archive or its device timestamp is missing, so formattedDate is then
        // null.
        val date = testComplete.archive?.deviceTimestamp?.let {
            dateTimeHelper.parseDateToString(
                it, dateTimeHelper.getDateTimeFormatByLocale()
            )
        }

        // Archive fields pass through as null when no archive exists; only testId gets a localized
        // fallback.
        return ResultInfoUi(
            resultId = testComplete.id,
            testId = testComplete.testId ?: context.getString(R.string.unavailable),
            connectionType = testComplete.archive?.connectionType,
            testServer = testComplete.archive?.serverName,
            formattedDate = date,
            serviceProvider = testComplete.archive?.serviceProvider,
            results = testComplete.finalResults,
        )
    }
}
