/*
 * Groups test results into time buckets for the selected period and draws one bar per bucket,
 * whose height is the average of the chosen result type's values. buildChartData sorts the results
 * into buckets, averages each bucket, builds the axis labels, works out the overall average and
 * draws it as a dashed limit line. Each bar keeps its bucket's results, and a map from average to
 * results is also kept, so that tapping a bar highlights those results in the adapter. setData and
 * render then turn the stored entries into chart data and show them.
 */
package com.calvevik.one.charting.presentation.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import logging.Logger
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.calvevik.android.extensions.localised
import com.calvevik.one.charting.R
import com.calvevik.one.charting.model.ResultType
import com.calvevik.one.core.ext.getLabelValues
import com.calvevik.one.core.ext.getTimeRanges
import com.calvevik.one.core.model.domain.Period
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import kotlin.ranges.LongProgression
import org.joda.time.DateTime

class BarChartFragment : BaseChartFragment() {

    private var labels: List<String>? = null
    private var data: BarData? = null
    private var entries: List<BarEntry>? = null
    /**
     * Keyed by bar average, so bars with equal averages share one key and the later bucket
     * replaces the earlier one.
     */
    private var resultAverageMap: MutableMap<Float, List<ResultEntity>>? = null

    private fun buildBarEntriesForType(sortedEntities: Array<out List<ResultEntity>>) {
        entries = arrayListOf()
        entries = getBarEntriesByAverageValue(sortedEntities) { resultEntity -> getValue(resultEntity) }
    }

    private fun buildLabels() {
        val calendar: Calendar = Calendar.getInstance()
        labels = when (period) {
            Period.DAY -> resources.getStringArray(R.array.timesOfDay).asList()
            // Calendar.DAY_OF_WEEK runs from 1 to 7, so subtracting one gives a 0-based index into
            // daysOfWeek.
            Period.WEEK -> calendar.getLabelValues(Calendar.DAY_OF_WEEK, 7, -1).reversed().map {
                resources.getStringArray(R.array.daysOfWeek)[it - 1]
            }
            Period.MONTH -> calendar.getLabelValues(Calendar.DAY_OF_MONTH, 8, -4).reversed().map(Int::toString)
            // Calendar.MONTH is already 0-based, so it indexes monthsOfYear directly.
            Period.YEAR -> calendar.getLabelValues(Calendar.MONTH, 12, -1).reversed().map {
                resources.getStringArray(R.array.monthsOfYear)[it]
            }
            else -> emptyList()
        }

        // The label count is a hint and is not forced (false), so the chart may show fewer labels
        // than there are bars.
        labels?.size?.let {
            binding.barChart.xAxis?.setLabelCount(it, false)
        }
    }

    /**
     * Empty buckets have y = 0 and are left out of the mean, so bars of 0, 10 and 20 give (10 +
     * 20) / 2 = 15 rather than 10.
     */
    private fun getAverageOfAllBars() {
        val allNonZeroValues: List<BarEntry>? = entries?.filter { it.y > 0 }
        // A null entries list skips this branch and falls through to a result of 0F.
        if (allNonZeroValues?.isEmpty() == true) {
            binding.averageValue.text = getString(R.string.empty_value)
            average = 0F
            return
        }
        val allValuesSummed: Float = allNonZeroValues?.fold(0F) { acc: Float, barEntry: BarEntry ->
            acc + barEntry.y
        } ?: 0F
        val result = if (allNonZeroValues.isNullOrEmpty()) 0F else allValuesSummed / allNonZeroValues.size
        average = result.toFloat()
        binding.averageValue.text = average.localised(3)
    }

    private fun setLimitLine() {
        // The limit line is drawn at the overall average with no label text.
        val limitLeftLine = LimitLine(average, "")
        limitLeftLine.apply {
            lineColor = context?.let { ContextCompat.getColor(it, R.color.company) } ?: Color.DKGRAY
            lineWidth = 1f
            // The dash is 16 units on and 12 units off, starting at phase 0.25.
            enableDashedLine(16f, 12f, 0.25f)
            typeface = Typeface.DEFAULT
            labelPosition = LimitLine.LimitLabelPosition.LEFT_BOTTOM
        }
        binding.barChart.axisLeft?.apply {
            // Old lines are cleared first, so repeated builds never stack several average lines.
            removeAllLimitLines()
        }
        // A zero average means no bar has data, so no line is drawn.
        if (average > 0F) binding.barChart.axisLeft?.addLimitLine(limitLeftLine)
    }

    private fun getBarEntriesByAverageValue(sortedValues: Array<out List<ResultEntity>>, transform: (ResultEntity) -> Double?): List<BarEntry> {
        resultAverageMap = mutableMapOf()
        Logger.info("$sortedValues")
        return sortedValues.mapIndexed { index, resultEntityList ->
            val values = resultEntityList.mapNotNull(transform)
            // A bucket whose values are all null or empty averages to NaN, which is stored as 0F,
            // the same height as an empty bucket.
            val average = values.average()
            val floatAverage: Float = if (average.isNaN()) 0F else average.toFloat()

            resultAverageMap?.apply {
                put(floatAverage, resultEntityList)
            }

            // The bucket's result list rides along as the entry's data, which the selection
            // listener reads back.
            BarEntry(index.toFloat(), floatAverage, resultEntityList)
        }
    }

    private fun getResultItemsPerBar(barAverage: Float) {
        resultItemsToHighlight.apply { clear() }
        // The !! throws if called before buildChartData has created the map.
        resultAverageMap!!.forEach { (key, value) ->
            if (barAverage == key) {
                resultItemsToHighlight.addAll(value)
            }
        }
    }

    private fun getValue(resultEntity: ResultEntity): Double? =
        try {
            // The value is read by parsing the entity's own formatted string with the default
            // locale, so parsing matches that locale's decimal separator.
            val numberFormat = NumberFormat.getInstance(Locale.getDefault())
            when (resultType) {
                ResultType.DOWNLOAD -> resultEntity.downloadResultEntity?.let { result ->
                    if (result.success == true) numberFormat.parse(result.getFormattedThroughput(3))?.toDouble() else null
                }
                ResultType.UPLOAD -> resultEntity.uploadResultEntity?.let { result ->
                    if (result.success == true) numberFormat.parse(result.getFormattedThroughput(3))?.toDouble() else null
                }
                ResultType.LATENCY -> resultEntity.latencyResultEntity?.let { result ->
                    if (result.success == true) numberFormat.parse(result.getFormattedLatency(3))?.toDouble() else null
                }
                ResultType.JITTER -> resultEntity.latencyResultEntity?.let { result ->
                    if (result.success == true) numberFormat.parse(result.getFormattedJitter(3))?.toDouble() else null
                }
                ResultType.PACKET_LOSS -> resultEntity.latencyResultEntity?.let { result ->
                    if (result.success == true) numberFormat.parse(result.getFormattedPacketLoss(3))?.toDouble() else null
                }
                ResultType.BROWSING -> resultEntity.webGetResultEntity?.let { result ->
                    if (result.success == true) numberFormat.parse(result.getFormattedTimeToPageLoad(3))?.toDouble() else null
                }
                else -> null
            }
        } catch (ignored: Exception) {
            // Any exception while formatting or parsing also turns into null, so one bad record
            // never breaks the chart.
            null
        }

    // DB times are in 24hr format; the HH:mm part is compared as HH:mm:00
    private fun sortIntoDayRanges(data: List<ResultEntity>?): Array<out List<ResultEntity>> {
        // Eight fixed buckets: six three-hour slots, then 18:00–19:59 as two hours and 20:00–23:59
        // as four hours.
        val rangesArr: Array<MutableList<ResultEntity>> = Array(8) { mutableListOf() }
        data?.forEach { entity ->
            entity.localDatetime?.let { dateTime ->
                val timeSubstring = dateTime.substring(11, 16) + ":00"
                when {
                    timeSubstring >= "00:00:00" && timeSubstring <= "02:59:00" -> rangesArr[0].add(entity) // 00:00-02:59
                    timeSubstring >= "03:00:00" && timeSubstring <= "05:59:00" -> rangesArr[1].add(entity) // 03:00-05:59
                    timeSubstring >= "06:00:00" && timeSubstring <= "08:59:00" -> rangesArr[2].add(entity) // 06:00-08:59
                    timeSubstring >= "09:00:00" && timeSubstring <= "11:59:00" -> rangesArr[3].add(entity) // 09:00-11:59
                    timeSubstring >= "12:00:00" && timeSubstring <= "14:59:00" -> rangesArr[4].add(entity) // 12:00-14:59
                    timeSubstring >= "15:00:00" && timeSubstring <= "17:59:00" -> rangesArr[5].add(entity) // 15:00-17:59
                    timeSubstring >= "18:00:00" && timeSubstring <= "19:59:00" -> rangesArr[6].add(entity) // 18:00-19:59
                    timeSubstring >= "20:00:00" && timeSubstring <= "23:59:00" -> rangesArr[7].add(entity) // 20:00-23:59
                }
            }
        }
        return rangesArr
    }

    // DB times are ISO date-times, parsed with Joda
    private fun sortIntoTimeRanges(data: List<ResultEntity>?, field: Int, numberOfSteps: Int, stepWidth: Int): Array<out List<ResultEntity>> {
        val rangesArr: Array<MutableList<ResultEntity>> = Array(numberOfSteps) { mutableListOf() }
        val calendar: Calendar = Calendar.getInstance()
        val timeRanges: Array<LongProgression> = calendar.getTimeRanges(field, numberOfSteps, stepWidth)
        data?.forEach { entity ->
            val dateTime = DateTime(entity.localDatetime).millis
            timeRanges.forEachIndexed { index, range ->
                if (range.first > dateTime && dateTime > range.last)
                    // The index is mirrored, so range 0 fills the last bucket, matching the
                    // reversed labels in buildLabels.
                    rangesArr[numberOfSteps - 1 - index].add(entity)
            }
        }
        return rangesArr
    }

    override fun buildChartData(data: List<ResultEntity>) {
        val sortedArray: Array<out List<ResultEntity>> = when (period) {
            Period.DAY -> sortIntoDayRanges(data)
            Period.WEEK -> sortIntoTimeRanges(data, Calendar.DAY_OF_WEEK, 7, -1) // Days are in reverse for Weeks data
            Period.MONTH -> sortIntoTimeRanges(data, Calendar.DAY_OF_MONTH, 8, -4) // Four-day steps are in reverse for Month data
            Period.YEAR -> sortIntoTimeRanges(data, Calendar.MONTH, 12, -1)
            else -> emptyArray<List<ResultEntity>>()
        }

        // Entries must exist before the average is computed, and the average before the limit line
        // uses it. The order of these calls matters.
        buildBarEntriesForType(sortedArray)
        buildLabels()
        getAverageOfAllBars()
        setAverageFields()
        setLimitLine()
        binding.barChart.invalidate()
    }

    override fun initialiseArguments() {
        this.resultType = arguments?.getString(ARG_RESULT_TYPE)?.run(ResultType::valueOf)
    }

    override fun render() {
        // With no entries the chart is cleared, and it then shows the empty no-data text set in
        // setupChart.
        if ((data?.entryCount ?: 0) > 0) {
            binding.barChart.data = data
        } else {
            binding.barChart.clear()
        }
        binding.barChart.notifyDataSetChanged()
        binding.barChart.invalidate()
        binding.barChart.visibility = View.VISIBLE
    }

    override fun setData() {
        val set = BarDataSet(entries, "")
        val colour = context?.let { ContextCompat.getColor(it, R.color.company) } ?: Color.rgb(218, 165, 32)
        // The bars are drawn at alpha 150 of 255 and become fully opaque when highlighted.
        set.setColor(colour, 150)
        set.highLightColor = colour
        set.highLightAlpha = 255
        val dataSet = BarData(set)
        // Falls back to white when no context is attached.
        dataSet.setValueTextColor(context?.let { ContextCompat.getColor(it, R.color.text_content) } ?: Color.rgb(255, 255, 255))
        dataSet.valueTypeface = Typeface.DEFAULT_BOLD
        dataSet.valueFormatter = YAxisFormatter()
        dataSet.valueTextSize = 10f
        dataSet.barWidth = .80f
        data = dataSet
        binding.barChart.invalidate()
    }

    override fun setupChart() {
        binding.barChart.axisRight?.isEnabled = false
        binding.barChart.xAxis?.apply {
            isEnabled = true
            setDrawAxisLine(false)
            setDrawGridLines(false)
        }
        binding.barChart.axisLeft?.apply {
            isEnabled = true
            setDrawLabels(false)
            setDrawGridLines(false)
            setDrawAxisLine(false)
            // Starting at zero keeps bar heights proportional to their averages.
            axisMinimum = 0F
        }

        binding.barChart.apply {
            setDrawValueAboveBar(true)
            legend?.isEnabled = false
            description?.isEnabled = false
            axisLeft?.setDrawLimitLinesBehindData(true)
            setNoDataText("")
            // Twelve is the largest bucket count (one per month), so every period fits without
            // scrolling.
            setVisibleXRangeMaximum(12F)
            setScaleEnabled(false)
            // The 100-unit top offset leaves room for the value text drawn above the bars.
            setViewPortOffsets(-2F,100F, -2F,0F)
        }
        binding.barChart.xAxis?.valueFormatter = XAxisFormatter()
        binding.barChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                val selectedAverage: Float = e?.y ?: 0F
                // The lookup by average is replaced whenever the entry carries a result list. It
                // only stands when e or its data is missing.
                getResultItemsPerBar(selectedAverage)
                (e?.data as? List<*>)?.let { barResults ->
                    resultItemsToHighlight.clear()
                    resultItemsToHighlight.addAll(barResults.filterIsInstance<ResultEntity>())
                }
                resultAdapter?.highlightItems(resultItemsToHighlight)
                resultAdapter?.notifyDataSetChanged()
            }

            override fun onNothingSelected() {
                // Looks up key 0F, so the results of zero-height bars are highlighted, if there
                // are any.
                getResultItemsPerBar(0F)
                resultAdapter?.highlightItems(resultItemsToHighlight)
                resultAdapter?.notifyDataSetChanged()
            }
        })
        binding.barChart.invalidate()
    }

    override fun toggle(visible: Boolean) {
        binding.barChart.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private inner class XAxisFormatter : ValueFormatter() {

        override fun getFormattedValue(value: Float): String? {
            val labels = labels ?: return null
            val intValue = value.toInt()
            // The float x value is truncated to a label index. Positions outside the list get an
            // empty label, and unset labels return null.
            return if (intValue >= 0 && intValue <= labels.lastIndex) labels[intValue] else ""
        }
    }

    private inner class YAxisFormatter : ValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            // Zero-height bars show no value text.
            return if (value > 0F) value.localised(3) else ""
        }
    }

    companion object {

        private const val ARG_RESULT_TYPE = "arg::result::type"

        @JvmStatic
        fun create(resultType: ResultType): BarChartFragment {
            val args = Bundle().apply {
                // The enum is stored by name, and initialiseArguments reads it back with valueOf,
                // which throws on a name that doesn't match any constant.
                putString(ARG_RESULT_TYPE, resultType.name)
            }
            return BarChartFragment().apply {
                arguments = args
            }
        }
    }
}
