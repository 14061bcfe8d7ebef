/*
 * Draws the history of one measured metric as a line chart on an MPAndroidChart view that is
 * inflated from a layout binding. The constructor sets the look once: zoom and legend are off, the
 * bottom axis prints x values as short dates, the left axis formats y values through a decimal
 * formatter, and the right axis draws no labels. Callers then push data through bindData. It
 * converts each point into chart units for the given metric, replaces any earlier series and
 * average line, and redraws. Null or empty data blanks the chart instead.
 */
package com.calvevik.one.core.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.calvevik.android.extensions.convertBytesToMegabits
import com.calvevik.android.extensions.localised
import com.calvevik.one.core.R
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.databinding.ViewLineChartBinding
import com.calvevik.one.core.model.dto.dashboard.HistoricalResultMetric
import com.calvevik.one.core.model.dto.dashboard.MetricDataPoint
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class LineChartView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val TAG = LineChartView::class.java.simpleName
    private var currentDashboardMetric: HistoricalResultMetric? = null
    /**
     * Inflated with attachToParent set to true, so the chart is a child of this layout as soon as
     * the object exists; init and every later call reach the chart through this binding.
     */
    private val binding = ViewLineChartBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // This is the nullable constructor parameter, so the no-data colour is set only when a
        // context is given.
        context?.apply {
            binding.dataChart.setNoDataTextColor(ContextCompat.getColor(this, R.color.company))
        }
        binding.apply {
            dataChart.description.isEnabled = false
            dataChart.isDoubleTapToZoomEnabled = false
            dataChart.setPinchZoom(false)
            dataChart.setScaleEnabled(false)
            dataChart.setDrawGridBackground(false)
            dataChart.legend.isEnabled = false
            // An empty no-data text means a cleared chart shows nothing at all rather than a
            // message.
            dataChart.setNoDataText("")
        }

        initialiseBottomAxis()
        initialiseLeftAxis()
        initialiseRightAxis()
    }

    private fun initialiseBottomAxis() {
        binding.dataChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(true)
            axisLineColor = Color.argb(255, 51, 80, 98)
            gridColor = Color.argb(55, 51, 80, 98)
            // Four forced labels is only the starting count; bindData replaces it with the
            // caller's segment count on every non-empty bind.
            setLabelCount(4, true)
            textColor = ContextCompat.getColor(context, R.color.text_content)
            textSize = 9f
            typeface = (context.applicationContext as BaseApplication).font.bold
            valueFormatter = DateAxisValueFormatter()
        }
    }

    private fun initialiseLeftAxis() {
        binding.dataChart.axisLeft.apply {
            axisLineColor = Color.argb(255, 51, 80, 98)
            setLabelCount(5, false)
            setDrawGridLines(true)
            typeface = (context.applicationContext as BaseApplication).font.bold
            textSize = 9f
            textColor = ContextCompat.getColor(context, R.color.text_content)
            gridColor = ContextCompat.getColor(context, R.color.background)
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            // Five percent padding above and below keeps the highest and lowest points off the
            // chart edge.
            spaceTop = 5f
            spaceBottom = 5f
            // Draws the average line above the series, so it stays visible where the curve crosses
            // it.
            setDrawLimitLinesBehindData(false)
            valueFormatter = DecimalAxisValueFormatter()
        }
    }

    /**
     * Builds the dashed average marker for a value already converted to the same units as the
     * plotted y values; bindData adds at most one per bind, after clearing the old ones.
     */
    private fun initialiseLimitLine(value: Float): LimitLine {
        return LimitLine(value).apply {
            lineColor = ContextCompat.getColor(context, R.color.text_content)
            enableDashedLine(10f, 10f, 0f)
            label = resources.getString(R.string.average).uppercase(Locale.getDefault())
            labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            textColor = ContextCompat.getColor(context, R.color.text_content)
            textSize = 6f
            typeface = (context.applicationContext as BaseApplication).font.bold
        }
    }

    private fun initialiseRightAxis() {
        binding.dataChart.axisRight.apply {
            axisLineColor = Color.argb(255, 51, 80, 98)
            setDrawGridLines(false)
            spaceTop = 5f
            spaceBottom = 5f
            setDrawLabels(false)
        }
    }

    // X values are seconds since the epoch
    private inner class DateAxisValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Multiplying by 1000 undoes the seconds conversion done in bindData; for example, x =
            // 90f becomes 90,000 ms after the epoch, which is then printed in the default locale's
            // short date style.
            val dateString = DateTime(value.toLong() * 1000)

            return dateString.toString(DateTimeFormat.shortDate())
        }
    }

    private inner class DecimalAxisValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.localised(3)
        }
    }

    /**
     * Replaces whatever the chart shows with one series for metric, plus a dashed average line in
     * each branch of the second when except JITTER and else. segments sets how many x labels are
     * drawn. average comes in the same raw units as the point values and is scaled the same way; a
     * null average draws the line at zero.
     */
    fun bindData(
        metric: HistoricalResultMetric?,
        data: List<MetricDataPoint>?,
        average: Double?,
        segments: Int?
    ) {
        currentDashboardMetric = metric

        // Only a non-null, non-empty list is plotted; null or empty falls through to the run block
        // at the end, which blanks the chart.
        data?.takeIf { it.isNotEmpty() }?.run {
            // Old values and the old average line are dropped first, so repeated binds do not
            // stack series or limit lines.
            if (!binding.dataChart.isEmpty) {
                binding.dataChart.apply {
                    clearValues()
                    axisLeft.limitLines.clear()
                }
            }

            val entries = ArrayList<Entry>()

            binding.dataChart.axisLeft.resetAxisMinimum()

            for (point: MetricDataPoint in this) {
                // point.date goes through Joda's DateTime into epoch milliseconds; x is then
                // stored as seconds, and DateAxisValueFormatter multiplies it back.
                val dateLong = DateTime(point.date).toDate().time

                // Each branch keeps the source point as the entry's data object and divides
                // milliseconds by 1000 for x; only the y scaling differs. For example, a LATENCY
                // value of 25,000 plots as 25.0 and a WEB_BROWSING value of 2,500,000 plots as
                // 2.5.
                entries.add(
                    when (metric) {
                        HistoricalResultMetric.DOWNLOAD_SPEED, HistoricalResultMetric.UPLOAD_SPEED ->
                            Entry(
                                (dateLong / 1000.0).toFloat(),
                                convertBytesToMegabits(point.value).toFloat(), point
                            )

                        HistoricalResultMetric.LATENCY ->
                            Entry((dateLong / 1000.0).toFloat(), (point.value / 1000.0).toFloat(), point)

                        HistoricalResultMetric.JITTER ->
                            Entry((dateLong / 1000.0).toFloat(), point.value.toFloat(), point)

                        HistoricalResultMetric.PACKET_LOSS ->
                            Entry((dateLong / 1000.0).toFloat(), point.value.toFloat(), point)

                        HistoricalResultMetric.WEB_BROWSING ->
                            Entry((dateLong / 1000.0).toFloat(), (point.value / 1e6).toFloat(), point)

                        else -> Entry(0f, 0f)
                    }
                )
            }

            // The label is empty because the legend is off; the series depends on the left axis,
            // whose formatter and average line it shares.
            val dataSet = LineDataSet(entries, "").apply {
                color = R.color.company
                axisDependency = YAxis.AxisDependency.LEFT
                color = ContextCompat.getColor(context, R.color.company)
                lineWidth = 1f
                setDrawCircles(true)
                setDrawValues(false)
                setDrawCircleHole(true)
                setCircleColor(ContextCompat.getColor(context, R.color.background))
                setCircleHoleColor(ContextCompat.getColor(context, R.color.company))
                circleRadius = 3f
                circleHoleRadius = 2.25f
                setDrawFilled(false)
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            }

            val lineData = LineData(dataSet).apply {
                setValueTextSize(10f)
                setValueTextColor(ContextCompat.getColor(context, R.color.company))
                isHighlightEnabled = false
            }

            // A forced count spreads the labels evenly from the first to the last x rather than
            // placing them at data points; a null segments keeps 4.
            binding.dataChart.xAxis.setLabelCount(segments ?: 4, true)
            binding.dataChart.data = lineData
            binding.dataChart.invalidate()

            // The average marker is scaled by the same factor as that metric's y values so it
            // lines up with the curve; JITTER and any other metric get no marker.
            when (metric) {
                HistoricalResultMetric.DOWNLOAD_SPEED, HistoricalResultMetric.UPLOAD_SPEED -> {
                    binding.dataChart.axisLeft.limitLines.add(
                        initialiseLimitLine(
                            average?.let {
                                convertBytesToMegabits(it).toFloat()
                            } ?: 0f))
                }

                HistoricalResultMetric.LATENCY -> {
                    binding.dataChart.axisLeft.limitLines.add(
                        initialiseLimitLine(
                            average?.let {
                                (it / 1000.0).toFloat()
                            } ?: 0f)
                    )
                }

                HistoricalResultMetric.PACKET_LOSS -> {
                    binding.dataChart.axisLeft.limitLines.add(
                        initialiseLimitLine(
                            average?.toFloat() ?: 0f))
                }

                HistoricalResultMetric.WEB_BROWSING -> {
                    binding.dataChart.axisLeft.limitLines.add(
                        initialiseLimitLine(
                            average?.let {
                                (it / 1e6).toFloat()
                            } ?: 0f))
                }

                else -> {}
            }
        } ?: kotlin.run {
            // clear removes the data and shows the empty no-data text; limit lines belong to the
            // axis, not the data, so they are removed separately.
            binding.dataChart.clear()
            binding.dataChart.axisLeft.limitLines.clear()
        }
    }
}
