/*
 * Builds the rows of a test history list from stored results. It asks the repository for every
 * summary and result in the test category. It then keeps the records that match the chosen network
 * type, and after that those whose summary timestamp falls in the chosen date range. The remaining
 * records become recycler items: an optional average row, a delete row when any record remains,
 * and one row per result. The repository call runs when invoke is called, while the filtering and
 * row building happen inside the returned Single's chain.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain

import android.content.Context
import com.calvevik.android.extensions.localised
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.data.result.TestResultRepository
import com.calvevik.one.core.data.result.cache.summary.SummaryAndResult
import com.calvevik.one.core.util.dateTime.DateTimeHelper
import com.calvevik.one.testHistory.ui.testHistory.domain.mapper.toUiModel
import com.calvevik.one.testHistory.ui.testHistory.domain.model.AverageResultUi
import com.calvevik.one.testHistory.ui.testHistory.domain.model.DeleteResultUi
import com.calvevik.one.testHistory.ui.testHistory.domain.model.FilterDateRange
import com.calvevik.one.testHistory.ui.testHistory.domain.model.FilterNetworkType
import com.calvevik.one.testHistory.ui.testHistory.domain.model.SelectedTest
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestCategory
import com.calvevik.one.testHistory.ui.testHistory.domain.model.toAverageValue
import com.calvevik.one.testHistory.ui.testHistory.domain.model.toSubmissionCategories
import com.calvevik.one.testHistory.ui.testHistory.domain.model.toTitle
import com.calvevik.one.testHistory.ui.testHistory.domain.model.toUnitText
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.Interval

class GetTestHistoryUseCase(
    private val context: Context,
    private val resultRepository: TestResultRepository,
    val dateTimeHelper: DateTimeHelper,
) {
    /**
     * Returns the rows for one category and test after applying both filters in turn.
     */
    operator fun invoke(
        testCategory: TestCategory,
        selectedTest: SelectedTest,
        filterNetworkType: FilterNetworkType,
        filterDateRange: FilterDateRange,
    ): Single<List<RecyclerItem>> {
        val maybe = resultRepository.getAllSummariesAndResults(testCategory.toSubmissionCategories())

        return maybe.map {
            if (filterNetworkType == FilterNetworkType.ALL)
                it
            else
                // Keep Wi-Fi results for the Wi-Fi filter, everything else otherwise
                it.filter {
                    // Any network filter other than ALL drops a record that has no result or no
                    // connection type.
                    val networkType = it.result?.connectionType ?: return@filter false
                    // The match is case-insensitive on the substring "wi-fi", so a type written as
                    // "WI-FI" also counts as Wi-Fi.
                    val networkTypeWifi = networkType.lowercase().contains("wi-fi")
                    val filterNetworkTypeWiFi = filterNetworkType == FilterNetworkType.WI_FI

                    return@filter networkTypeWifi == filterNetworkTypeWiFi
                }
        }.map {
            it.filter {
                val now: DateTime
                val start: DateTime
                val end: DateTime

                // Every branch ends at the last millisecond of today, and only the start differs.
                // DAY starts at today's midnight. WEEK starts at tomorrow's midnight minus 7 days,
                // which covers today and the six days before it. MONTH starts at 23:59:59.999
                // twenty-nine days ago. YEAR and ALL start at tomorrow's midnight minus one or
                // four years.
                when (filterDateRange) {
                    FilterDateRange.ALL -> {
                        now = DateTime().plusDays(1).withTimeAtStartOfDay()
                        start = now.minusYears(4)
                        end = DateTime().millisOfDay().withMaximumValue()
                    }
                    FilterDateRange.DAY -> {
                        start = DateTime().withTimeAtStartOfDay()
                        end = DateTime().millisOfDay().withMaximumValue()
                    }
                    FilterDateRange.WEEK -> {
                        now = DateTime().plusDays(1).withTimeAtStartOfDay()
                        start = now.minusDays(7)
                        end = DateTime().millisOfDay().withMaximumValue()
                    }
                    FilterDateRange.MONTH -> {
                        now = DateTime().millisOfDay().withMaximumValue()
                        start = now.minusDays(29)
                        end = DateTime().millisOfDay().withMaximumValue()
                    }
                    FilterDateRange.YEAR -> {
                        now = DateTime().plusDays(1).withTimeAtStartOfDay()
                        start = now.minusYears(1)
                        end = DateTime().millisOfDay().withMaximumValue()
                    }
                }
                // A Joda interval includes its start and excludes its end, so a result stamped
                // exactly 23:59:59.999 today is left out.
                val interval = Interval(start, end)
                // The pattern reads a date, a time and a zone offset such as +02:00, so the check
                // compares absolute instants.
                interval.contains(
                    dateTimeHelper.parseStringToDateTime(
                        it.summary.timestamp,
                        "yyyy'-'MM'-'dd'T'HH':'mm':'ssZZ"
                    )
                )
            }
        }.flatMapSingle {
            Single.just(buildUIItems(it, selectedTest))
        }
    }

    private fun buildUIItems(
        summaryAndResults: List<SummaryAndResult>,
        selectedTest: SelectedTest
    ): List<RecyclerItem> {
        // Rows are added in a fixed order: the average first, then the delete control, then the
        // individual results.
        val uiList = mutableListOf<RecyclerItem>()

        // The average row is skipped whenever toAverageValue yields NaN.
        val averageValue = selectedTest.toAverageValue(summaryAndResults)
        if (!averageValue.isNaN()) {
            uiList.add(
                AverageResultUi(
                    selectedTest.toTitle(context),
                    format(averageValue, selectedTest),
                    selectedTest.toUnitText(context)
                )
            )
        }

        // The delete row depends on the filtered records, not on the rows built below. It can
        // therefore appear even if every mapped row is later dropped for an empty result.
        if (summaryAndResults.isNotEmpty())
            uiList.add(DeleteResultUi())

        uiList.addAll(
            summaryAndResults
                .map { it.toUiModel(context, dateTimeHelper, selectedTest) }
                .filter { !it.result.isNullOrEmpty() }
        )
        return uiList
    }

    /**
     * Every test type passes 4 to localised. Because the when covers SelectedTest exhaustively, a
     * new test type needs its own branch here.
     */
    private fun format(double: Double, selectedTest: SelectedTest): String =
        when (selectedTest) {
            SelectedTest.DOWNLOAD -> double.localised(4)
            SelectedTest.UPLOAD -> double.localised(4)
            SelectedTest.LATENCY -> double.localised(4)
            SelectedTest.JITTER -> double.localised(4)
            SelectedTest.PACKET_LOSS -> double.localised(4)
            SelectedTest.WEB -> double.localised(4)
        }

}
