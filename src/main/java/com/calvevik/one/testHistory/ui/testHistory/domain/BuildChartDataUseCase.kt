/*
 * Turns the filtered test-history rows into chart bars, one `ChartDataUi` per time bucket with a
 * label and a `BarEntry`. `invoke` groups the rows by one field of their local date, walks a fixed
 * range of bucket keys from oldest to newest, and averages each bucket's numeric results. Empty
 * buckets still produce a zero bar, so the bar count depends only on the range. The list is built
 * when `invoke` is called and handed back already computed in a `Single`.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain

import android.content.Context

import com.github.mikephil.charting.data.BarEntry
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.ext.concatenate
import com.calvevik.one.core.ext.validValueOrNull
import com.calvevik.one.core.util.dateTime.DateTimeHelper
import com.calvevik.one.testHistory.R
import com.calvevik.one.testHistory.ui.testHistory.domain.model.ChartDataUi
import com.calvevik.one.testHistory.ui.testHistory.domain.model.FilterDateRange
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestHistoryUi

import io.reactivex.Single

import org.joda.time.DateTime

import com.calvevik.android.extensions.localised

class BuildChartDataUseCase(
    private val dateTimeHelper: DateTimeHelper,
    private val context: Context
) {

    /**
     * Averages the leading number of each result, skipping failed tests and whatever
     * `validValueOrNull` rejects. An empty result counts as 0.0. For example, "12.5 Mbps", "7.5
     * Mbps" and a failed test give (12.5 + 7.5) / 2 = 10.0. Results are expected to start with a
     * parseable number.
     */
    private fun List<TestHistoryUi>.toAverageResult(): String {
        val average = map { it.result }
            .filter { it != context.getString(R.string.failed) }
            .map { it?.ifEmpty { "0.0" }?.substringBefore(" ")?.toDouble()?.validValueOrNull() }
            .filterNotNull()
            .average()
            .let { if (it.isNaN()) 0.0 else it }

        return average.localised(4)
    }

    operator fun invoke(
        testHistory: List<RecyclerItem>,
        filterDateRange: FilterDateRange
    ): Single<List<ChartDataUi>> {
        val chartData = arrayListOf<ChartDataUi>()
        // Any row that is not a `TestHistoryUi`, such as a header, is left out. Rows with a null
        // localDate fall under the null key, which no lookup below ever reads.
        val history = testHistory.filterIsInstance<TestHistoryUi>()
        when (filterDateRange) {
            FilterDateRange.DAY -> {
                // Keys hold only the hour, so tests from different days that ran in the same hour
                // land in one bucket.
                history.groupBy { it.localDate?.withMinuteOfHour(0)?.hourOfDay()?.get() }.run {
                    var xValue = 0f
                    // Hours 0, 3, …, 21 give 8 bars of three hours each; the bar starting at 3
                    // merges hours 3, 4 and 5.
                    for (hour in 0..23 step 3) {
                        val dateTime = DateTime().withHourOfDay(hour).withMinuteOfHour(0)
                        val oneHourData = this[dateTime.hourOfDay().get()] ?: listOf()
                        val twoHoursData = this[dateTime.hourOfDay().get() + 1] ?: listOf()
                        val threeHoursData = this[dateTime.hourOfDay().get() + 2] ?: listOf()
                        val threeHoursAverage = concatenate(
                            oneHourData,
                            twoHoursData,
                            threeHoursData
                        )
                        val barEntryPoint = if (threeHoursAverage.isNotEmpty()) {
                            // The average comes back as a localised string and is turned into a
                            // float here for the bar height.
                            BarEntry(xValue, threeHoursAverage.toAverageResult().toFloat())
                        } else {
                            BarEntry(xValue, 0f)
                        }

                        chartData.add(
                            ChartDataUi(
                                dateTimeHelper.parseDateTimeToString(dateTime, "hh a")!!,
                                barEntryPoint
                            )
                        )
                        xValue += 1
                    }
                }
            }
            FilterDateRange.WEEK -> {
                // Keys are Joda day-of-week numbers, 1 for Monday to 7 for Sunday.
                history.groupBy { it.localDate?.dayOfWeek()?.get() }.run {
                    var xValue = 0f
                    (6 downTo 0).forEach { day ->
                        val oneDayData = this[DateTime().minusDays(day).dayOfWeek().get()] ?: listOf()
                        val barEntryPoint = if (oneDayData.isNotEmpty()) {
                            BarEntry(
                                xValue,
                                oneDayData.toAverageResult().toFloat()
                            )
                        } else {
                            BarEntry(xValue, 0f)
                        }

                        chartData.add(
                            ChartDataUi(
                                dateTimeHelper.parseDateTimeToString(
                                    DateTime().minusDays(day),
                                    "E"
                                )!!,
                                barEntryPoint
                            )
                        )
                        xValue += 1
                    }
                }
            }
            FilterDateRange.MONTH -> {
                // Buckets are keyed by day of year, so the lookups below compare day numbers
                // within the year.
                history.groupBy { it.localDate?.dayOfYear()?.get() }.run {
                    var xValue = 0f
                    // Offsets 29, 24, 19, 14, 9 and 4 give 6 bars. On day of year 100, the first
                    // bar starts at day 71 and covers days 71 to 75, and the last covers days 96
                    // to 100.
                    for (day in 29 downTo 0 step 5) {
                        val dateTime = DateTime().minusDays(day)
                        val oneDayData = this[dateTime.dayOfYear().get()] ?: listOf()
                        val twoDaysData = this[dateTime.dayOfYear().get() + 1] ?: listOf()
                        val threeDaysData = this[dateTime.dayOfYear().get() + 2] ?: listOf()
                        val fourDaysData = this[dateTime.dayOfYear().get() + 3] ?: listOf()
                        val fiveDaysData = this[dateTime.dayOfYear().get() + 4] ?: listOf()
                        val fiveDaysAverage = concatenate(
                            oneDayData,
                            twoDaysData,
                            threeDaysData,
                            fourDaysData,
                            fiveDaysData
                        )
                        val barEntryPoint = if (fiveDaysAverage.isNotEmpty()) {
                            BarEntry(
                                xValue,
                                fiveDaysAverage.toAverageResult().toFloat()
                            )
                        } else {
                            BarEntry(xValue, 0f)
                        }

                        chartData.add(
                            ChartDataUi(
                                dateTimeHelper.parseDateTimeToString(dateTime, "dd/MM") ?: "",
                                barEntryPoint
                            )
                        )
                        xValue += 1
                    }
                }
            }
            FilterDateRange.YEAR -> {
                // Keys are month numbers 1 to 12, with no year.
                history.groupBy { it.localDate?.monthOfYear()?.get() }.run {
                    var xValue = 0f
                    // Starts eleven months back so the current month is the twelfth bar; in March
                    // the bars run from April to March.
                    for (month in 11 downTo 0) {
                        val dateTime = DateTime().minusMonths(month)
                        val oneMonthData = this[dateTime.monthOfYear().get()] ?: listOf()
                        val barEntryPoint = if (oneMonthData.isNotEmpty()) {
                            BarEntry(xValue, oneMonthData.toAverageResult().toFloat())
                        } else {
                            BarEntry(xValue, 0f)
                        }

                        chartData.add(
                            ChartDataUi(
                                dateTimeHelper.parseDateTimeToString(dateTime, "MMM")!!,
                                barEntryPoint
                            )
                        )
                        xValue += 1f
                    }
                }
            }
            FilterDateRange.ALL -> {
                history.groupBy { it.localDate?.year()?.get() }.run {
                    var xValue = 0f
                    // Gives five yearly bars, from four years ago through the current year.
                    val startYear = DateTime().minusYears(4).year().get()
                    val endYear = DateTime().year().get()
                    (startYear..endYear).forEach { year ->
                        val oneYearData = this[DateTime().withYear(year).year().get()] ?: listOf()
                        val barEntryPoint = if (oneYearData.isNotEmpty()) {
                            BarEntry(
                                xValue,
                                oneYearData.toAverageResult().toFloat()
                            )
                        } else {
                            BarEntry(xValue, 0f)
                        }

                        chartData.add(
                            ChartDataUi(
                                dateTimeHelper.parseDateTimeToString(
                                    DateTime().withYear(year),
                                    "yyyy"
                                )!!,
                                barEntryPoint
                            )
                        )
                        xValue += 1f
                    }
                }
            }
            else -> {
            }
        }
        return Single.just(chartData)
    }
}
