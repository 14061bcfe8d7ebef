/*
 * Draws a pie chart of how often each streaming quality occurs among the stored results, for a
 * fragment built by create with a result type. buildChartData turns the results into percentage
 * slices and fills the highlight list, setData wraps the slices with colours into pieData, and
 * render puts that on the chart. Selecting a slice highlights the list rows whose stream quality
 * matches that slice; clearing the selection removes the highlights. The legend follows the layout
 * direction of the default locale.
 */
package com.calvevik.one.charting.presentation.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.LayoutDirection
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import androidx.core.view.isVisible
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.calvevik.android.extensions.localised
import com.calvevik.one.charting.R
import com.calvevik.one.charting.model.ResultType
import com.calvevik.one.core.model.domain.StreamingQuality
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import java.util.Locale
import kotlin.math.min
import kotlin.math.roundToInt

class PieChartFragment : BaseChartFragment() {

    /**
     * Built by setData and read by render.
     */
    private var pieData: PieData? = null
    /**
     * Replaced by buildChartData and read by setData.
     */
    private var entries: List<PieEntry> = mutableListOf()

    companion object {
        private const val ARG_RESULT_TYPE = "arg::result::type"

        @JvmStatic
        fun create(resultType: ResultType) = PieChartFragment().apply {
            arguments = Bundle().apply {
                // Stored by enum name and read back with ResultType.valueOf in
                // initialiseArguments.
                putString(ARG_RESULT_TYPE, resultType.name)
            }
        }
    }

    /**
     * Counts each known quality name and turns each non-zero count into a slice whose value is its
     * percentage of all input strings. Names that match no quality are not counted but still add
     * to the divisor: for SD, SD, HD, X, SD gets 2 * 100 / 4 = 50 and HD gets 25, so the slices
     * add up to 75.
     */
    private fun formatToYoutubeQualityPercentage(results: List<String>): List<PieEntry> {
        var sdCount = 0
        var hdCount = 0
        var fhdCount = 0
        var uhdCount = 0
        var count4k = 0

        results.forEach {
            when (it) {
                StreamingQuality.SD.name -> {
                    sdCount++
                }

                StreamingQuality.HD.name -> {
                    hdCount++
                }

                StreamingQuality.FHD.name -> {
                    fhdCount++
                }

                StreamingQuality.UHD.name -> {
                    uhdCount++
                }
            }
        }

        val entries = mutableListOf<PieEntry>()
        // Pairs counts with quality names in the same order, and the filter drops zero counts so
        // no empty slice or legend row appears.
        val data = listOf(sdCount, hdCount, fhdCount, uhdCount, count4k).zip(
                listOf(
                        StreamingQuality.SD.name,
                        StreamingQuality.HD.name,
                        StreamingQuality.FHD.name,
                        StreamingQuality.UHD.name
                )
        ).filter {
            it.first > 0
        }

        for (item in data) {
            // The legend label holds the quality label and the same percentage, localised, because
            // entry labels are not drawn on the chart.
            val entry = PieEntry(
                (item.first.toFloat() * 100) / results.size,
                resources.getString(
                    R.string.pie_legend_value,
                    resources.getString(StreamingQuality.valueOf(item.second).labelResId),
                    ((item.first.toFloat() * 100) / results.size).localised(3)
                )
            )
            // The raw quality name is kept on the entry so the selection listener can match it
            // against each result's streamQuality.
            entry.data = item.second
            entries.add(entry)
        }

        return entries
    }

    override fun initialiseArguments() {
        // A missing argument leaves resultType null, and a name that is no ResultType constant
        // makes valueOf throw.
        resultType = arguments?.getString(ARG_RESULT_TYPE)?.let { ResultType.valueOf(it) }
    }

    override fun initialiseViews() {
        super.initialiseViews()

        // This fragment uses only the pie view of the shared layout, so the bar chart and the
        // average are hidden after the base setup.
        binding.barChart.isVisible = false
        binding.averageContainer.isVisible = false
    }

    /**
     * Results without an id or without a stream quality are left out of the slices and of the
     * highlight list. On empty data, the slices and the highlight list are emptied.
     */
    override fun buildChartData(data: List<ResultEntity>) {
        if (data.isNotEmpty()) {
            resultItemsToHighlight.clear()
            entries = formatToYoutubeQualityPercentage(
                    data.filter { result -> result.id != null }
                            .mapNotNull { result ->
                                result.youTubeResultEntity?.let {
                                    it.streamQuality
                                }?.also {
                                    // A result is added only when it yields a slice value, so the
                                    // highlight list holds exactly the results behind the slices.
                                    resultItemsToHighlight.add(result)
                                }
                            })
        } else {
            resultItemsToHighlight.clear()
            entries = emptyList()
        }
    }

    override fun setData() {
        val dataSet = PieDataSet(entries, "")
        // Five shades, each 5% darker than the one before, starting at the base colour; the data
        // set assigns them to slices in order.
        dataSet.colors = (context?.let { ContextCompat.getColor(it, R.color.company) }
                ?: Color.rgb(218.toInt(), 165.toInt(), 32.toInt())).let { base ->
            listOf(
                    base,
                    manipulateColor(base, 0.95F),
                    manipulateColor(base, 0.9F),
                    manipulateColor(base, 0.85F),
                    manipulateColor(base, 0.8F)
            )
        }

        pieData = PieData(dataSet)
        pieData?.setValueFormatter(PercentFormatter())
        pieData?.setValueTextSize(20F)
        pieData?.setValueTextColor(Color.WHITE)
        // Values are not drawn on the slices, so the formatter and text settings above have no
        // visible effect while this stays false.
        pieData?.setDrawValues(false)
    }

    override fun setupChart() {
        binding.pieChart.isDrawHoleEnabled = false
        binding.pieChart.setTransparentCircleRadius(0F)
        binding.pieChart.legend?.isEnabled = true
        binding.pieChart.isRotationEnabled = false
        binding.pieChart.description?.isEnabled = true
        // The chart shows this text after clear() when there are no slices.
        binding.pieChart.setNoDataText(getString(R.string.app_name))
        binding.pieChart.description = Description().apply {
            text = ""
        }
        binding.pieChart.setExtraTopOffset(5F)
        binding.pieChart.setDrawEntryLabels(false)

        binding.pieChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {

                // Keeps the results whose stream quality equals the quality name stored on the
                // selected slice.
                resultAdapter?.highlightItems(resultItemsToHighlight.filter {
                    (e as PieEntry).data as String == it.youTubeResultEntity?.streamQuality
                }.toMutableList())

                // Refreshes the whole list so the highlight changes show on every row.
                resultAdapter?.notifyDataSetChanged()
            }

            override fun onNothingSelected() {
                // An empty list removes all highlights.
                resultAdapter?.highlightItems(mutableListOf())
                resultAdapter?.notifyDataSetChanged()
            }
        })
    }

    override fun render() {
        // With no slices the chart is cleared, not given an empty data object, so its no-data text
        // appears.
        if ((pieData?.entryCount ?: 0) > 0) {
            binding.pieChart.data = pieData
        } else {
            binding.pieChart.clear()
        }

        binding.pieChart.invalidate()
        binding.pieChart.notifyDataSetChanged()
        // Shows the pie even when it was cleared, so its no-data text stays visible.
        toggle(true)

        // Left-to-right locales get a left-aligned, left-to-right legend; right-to-left locales
        // get the mirror image.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.LTR) {
            binding.pieChart.legend?.let {
                it.direction = Legend.LegendDirection.LEFT_TO_RIGHT
            }
            binding.pieChart.legend?.let {
                it.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            }
        } else {
            binding.pieChart.legend?.let {
                it.direction = Legend.LegendDirection.RIGHT_TO_LEFT
            }
            binding.pieChart.legend?.let {
                it.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            }
        }
    }

    override fun toggle(visible: Boolean) {
        binding.pieChart.isVisible = visible
        // The pie has no average; handleData shows the container before it calls this.
        binding.averageContainer.isVisible = false
    }

    /**
     * Scales the red, green and blue channels by factor and keeps alpha; a red of 218 at 0.8
     * becomes 174.4, rounded to 174. min only caps results above 255, which can occur only when
     * factor is above 1.
     */
    private fun manipulateColor(color: Int, factor: Float): Int {
        val a = Color.alpha(color)
        val r = (Color.red(color) * factor).roundToInt()
        val g = (Color.green(color) * factor).roundToInt()
        val b = (Color.blue(color) * factor).roundToInt()
        return Color.argb(
                a, min(r, 255), min(g, 255), min(b, 255)
        )
    }
}
