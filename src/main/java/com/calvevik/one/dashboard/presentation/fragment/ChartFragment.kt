/*
 * Shows one metric as a line chart, with the metric read from the fragment's arguments and the
 * data read from the DashboardViewModel shared by the activity. Each new metrics map redraws the
 * chart with that metric's points, their mean and the label count of the selected period.
 */
package com.calvevik.one.dashboard.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calvevik.one.core.model.dto.dashboard.HistoricalResultMetric
import com.calvevik.one.dashboard.databinding.FragmentDashboardChartBinding
import com.calvevik.one.dashboard.presentation.DashboardViewModel

/**
 * One metric's history for the dashboard's unit and period, with its average.
 */
class ChartFragment : Fragment() {

    companion object {
        private const val ARG_METRIC = "arg::metric"

        @JvmStatic
        fun create(metric: HistoricalResultMetric) = ChartFragment().apply {
            // The enum name is stored and read back with valueOf, so the stored name must still
            // match a constant when the fragment is recreated.
            arguments = Bundle().apply { putString(ARG_METRIC, metric.name) }
        }
    }

    /**
     * Scoped to the activity, so all chart fragments share one model and one load.
     */
    private val model: DashboardViewModel by activityViewModels()

    private lateinit var binding: FragmentDashboardChartBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDashboardChartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the argument is missing or names no constant, so the fragment must be made
        // through create.
        val metric = HistoricalResultMetric.valueOf(requireArguments().getString(ARG_METRIC)!!)
        binding.tvTitle.setText(metric.labelResId)
        binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(metric.iconResId, 0, 0, 0)
        model.metrics.observe(viewLifecycleOwner) { metrics ->
            val points = metrics[metric]
            // The mean is null for missing or empty points, which avoids the NaN that average
            // returns for an empty list; values 2, 4 and 6 give 4.0.
            binding.lineChart.bindData(metric, points, points?.takeIf { it.isNotEmpty() }?.map { it.value }?.average(), model.selectedPeriod.value?.labelCount)
        }
    }
}
