/*
 * Shows a user's speed test or challenge history as a bar chart over a scrollable list, with an
 * average line and empty-state prompts. Arguments choose the test category, selected test, network
 * type and date range; onViewCreated sets up the list and chart, then passes them to the view
 * model in one history request. The view model answers through separate Rx streams for loading,
 * errors, list items, chart bars and the average. Each stream redraws one part of the view. Item
 * taps, selection and delete confirmations go back to the view model, and a finished delete asks
 * the hosting activity to refresh the history.
 */
package com.calvevik.one.testHistory.ui.testHistory.speedTest

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.graphics.Color
import android.graphics.Typeface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.calvevik.android.extensions.localised
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.ext.getAttributeColor
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.core.uiComponents.dialog.SKDialog
import com.calvevik.one.core.uiComponents.dialog.SkDialogConfig
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.testHistory.R
import com.calvevik.one.testHistory.databinding.LayoutSpeedTestHistoryBinding
import com.calvevik.one.testHistory.ui.testHistory.adapter.TestHistoryAdapter
import com.calvevik.one.testHistory.ui.testHistory.domain.model.ChartDataUi
import com.calvevik.one.testHistory.ui.testHistory.domain.model.FilterDateRange
import com.calvevik.one.testHistory.ui.testHistory.domain.model.FilterNetworkType
import com.calvevik.one.testHistory.ui.testHistory.domain.model.SelectedTest
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestCategory
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestHistoryUi
import com.calvevik.one.testHistory.ui.testHistory.domain.model.toUnitText
import com.calvevik.one.testHistory.ui.testHistory.speedTest.domain.model.TestHistoryConfig
import com.calvevik.one.testHistory.ui.testResults.TestResultsFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.Serializable
import javax.inject.Inject

// Reads a serializable argument, using the typed lookup on API 33 and later
private inline fun <reified T : Serializable> Fragment.getSerializableParcelable(key: String): T? =
    arguments?.let {
        // On older API levels the untyped lookup is followed by a safe cast, so a value of another
        // type yields null instead of throwing.
        if (Build.VERSION.SDK_INT >= 33) it.getSerializable(key, T::class.java)
        else it.getSerializable(key) as? T
    }

@AndroidEntryPoint
class SpeedTestHistoryFragment : Hilt_SpeedTestHistoryFragment<SpeedTestHistoryViewModel>(),
    TestHistoryAdapter.ItemListener {

    private var _binding: LayoutSpeedTestHistoryBinding? = null
    /**
     * Throws when read while _binding is null, which is before onCreateView runs and after
     * onDestroy clears it, so view access must stay inside that window.
     */
    private val binding: LayoutSpeedTestHistoryBinding get() = _binding!!

    private val viewModel: SpeedTestHistoryViewModel by viewModels()

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    private var testHistoryAdapter: TestHistoryAdapter? = null

    override val layout: Int get() = R.layout.layout_speed_test_history

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        _binding = LayoutSpeedTestHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDeleteClickListener() = showConfirmDeleteDialog()

    override fun onSelectAllClickListener(allSelected: Boolean) {
        // The flag passed in is the current state, so it is negated: true (all selected) becomes
        // selectAllItems(false), which clears the selection.
        viewModel.selectAllItems(allSelected.not())
    }

    override fun onSelectClickListener(selected: Boolean, item: TestHistoryUi?) {
        viewModel.updateSelectedState(selected, item)
    }

    override fun onTestHistoryItemClickListener(item: TestHistoryUi) {
        // While selection controls are hidden, a tap opens the result details for this test id and
        // category. In selection mode the same tap goes to selectItem instead.
        if (!item.shouldShowSelectionControls) {
            screenNavigator.pushFragment(
                fragment = TestResultsFragment(),
                args = bundleOf(
                    "arg::test::id" to item.id,
                    "arg::speed::test::type" to speedTestType
                ),
                animate = true
            )
        } else {
            viewModel.selectItem(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recordScreenByTestType()
        initAdapter()
        initChart()
        // Each argument may be absent or of another type, and then the matching config field is
        // null.
        val test: SelectedTest? = getSerializableParcelable("arg::selected::test")
        val networkType: FilterNetworkType? = getSerializableParcelable("arg::filter::network::type")
        val networkDateRange: FilterDateRange? = getSerializableParcelable("arg::filter::date::range")

        viewModel.fetchHistory(
            TestHistoryConfig(
                testCategory = speedTestType,
                selectedTest = test,
                filterNetworkType = networkType,
                filterDateRange = networkDateRange
            )
        )
    }

    /**
     * Every stream is moved to the main thread before its handler touches views or the adapter.
     */
    override fun subscriptions(): Array<Disposable> = arrayOf(
        viewModel.delegator.loading().observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleLoading(it) },
        viewModel.delegator.error().observeOn(AndroidSchedulers.mainThread())
            .subscribe { showErrorMessage(it) },
        viewModel.delegator.testHistory().observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateUi(it) },
        viewModel.delegator.directHistory().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The offset is read before submitting so the list update cannot leave the scroll
                // view at a different position.
                binding.nestedScrollView.let { nestedScrollView ->
                    val scrollY = nestedScrollView.scrollY

                    // The callback runs once the adapter has applied the new list, and the layout
                    // pass that follows is the one that could move the scroll.
                    testHistoryAdapter?.submitList(it) {
                        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            // Runs on the next global layout only. It scrolls back only if the
                            // offset changed, e.g. from 240 to 0.
                            override fun onGlobalLayout() {
                                // Remove listener so it runs only once
                                nestedScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                                // Restore the previous scroll position after the list update
                                if (nestedScrollView.scrollY != scrollY) {
                                    nestedScrollView.scrollTo(0, scrollY)
                                }
                            }
                        })
                    }
                }
            },
        viewModel.delegator.chartData().observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateChart(it) },
        viewModel.delegator.average().observeOn(AndroidSchedulers.mainThread())
            .subscribe { setLimitLine(it) },
        viewModel.delegator.testHistoryDeleted().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                (activity as BaseActivity).refreshTestHistoryListener?.onRequestTestHistoryRefresh()
            }
    )

    /**
     * Reads the arguments again on each access, giving null when the key is missing or holds
     * another type.
     */
    private val speedTestType: TestCategory? get() = getSerializableParcelable("arg::speed::test::type")

    private fun initAdapter() {
        // The observer is tied to the view lifecycle, so it follows each recreated view rather
        // than the fragment.
        viewLifecycleOwner.lifecycle.addObserver(binding.recyclerSpeedTestHistory)

        // The adapter lives on the fragment, so it is created once and reattached to each new
        // RecyclerView.
        if (testHistoryAdapter == null) {
            testHistoryAdapter = TestHistoryAdapter(this)
        }
        binding.recyclerSpeedTestHistory.let {
            (it.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = testHistoryAdapter
        }
    }

    private fun initChart() {
        val chart = binding.chartResults

        // Colours come from theme attributes so the chart follows the current theme.
        val backgroundColor = chart.context.getAttributeColor(R.attr.background)
        val textColor = chart.context.getAttributeColor(R.attr.itemTextColor)

        chart.setGridBackgroundColor(backgroundColor)
        chart.setDrawGridBackground(false)
        // With an empty no-data text, a chart without bars shows nothing rather than a message.
        chart.setNoDataText("")
        chart.description = null
        chart.setDrawBorders(false)
        // Extra bottom space for the x-axis labels, which are rotated 270 degrees to read
        // vertically.
        chart.extraBottomOffset = 12f

        chart.legend?.let {
            it.isEnabled = false
        }

        chart.xAxis.run {
            setDrawGridLines(false)
            setTextColor(textColor)
            setAxisLineColor(textColor)
            setCenterAxisLabels(false)
            position = XAxis.XAxisPosition.BOTTOM
            labelRotationAngle = 270f
        }
        chart.setScaleEnabled(false)
        // Touch and scaling are off, so the chart cannot be zoomed or panned.
        chart.setTouchEnabled(false)
        chart.setFitBars(true)

        chart.axisLeft.setTextColor(textColor)

        chart.axisRight.isEnabled = false

        // Clears any limit line left from an earlier view; setLimitLine adds one again when an
        // average arrives.
        chart.axisLeft.removeAllLimitLines()

        // Keeps the left axis starting exactly at zero with no padding below the shortest bar.
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.spaceBottom = 0f
    }

    private fun initYAxisLabel() {
        val selectedTest: SelectedTest? = getSerializableParcelable("arg::selected::test")
        // Stays null when there is no context or no selected test argument.
        binding.txtYLabel.text = context?.let { selectedTest?.toUnitText(it) }
    }

    private fun recordScreenByTestType() {
        trackScreen(
            analyticsScreenName = when (speedTestType) {
                // Any other category, including a missing one, is recorded under the challenge
                // screen name.
                TestCategory.SPEED_TEST -> AnalyticsScreenName.TEST_HISTORY_SPEED_TEST
                else -> AnalyticsScreenName.TEST_HISTORY_CHALLENGE
            },
            className = SpeedTestHistoryFragment::class.java.name
        )
    }

    private fun setLimitLine(average: Float) {
        val line = LimitLine(average, "")
        // Falls back to dark grey when the fragment has no context.
        line.lineColor = context?.getAttributeColor(R.attr.chartResultColor) ?: Color.DKGRAY
        line.lineWidth = 3f
        // Dashes and gaps are both 32 long, with a 0.25 phase.
        line.enableDashedLine(32f, 32f, 0.25f)
        line.typeface = Typeface.DEFAULT
        line.labelPosition = LimitLine.LimitLabelPosition.LEFT_BOTTOM
        // Old lines are removed before the check, so a new average of zero, a negative one or NaN
        // leaves the chart without a line.
        binding.chartResults.axisLeft.removeAllLimitLines()
        if (!(average > 0f)) return
        binding.chartResults.axisLeft.let {
            it?.addLimitLine(line)
        }
    }

    private fun showConfirmDeleteDialog() {
        context?.let { context ->
            SKDialog.create(
                context = context,
                config = SkDialogConfig(
                    title = R.string.delete_test_result,
                    body = R.string.delete_test_result_body,
                    primaryButtonText = R.string.delete,
                    secondaryButtonText = R.string.cancel
                ),
                listener = object : SKDialog.OnDialogClickListener {
                    override fun onSecondaryClickListener(dialog: AlertDialog) {
                        dialog.dismiss()
                    }

                    override fun onPrimaryClickListener(dialog: AlertDialog) {
                        // Deletion is requested before the dialog closes. Completion arrives later
                        // on the testHistoryDeleted stream, which triggers the activity refresh.
                        viewModel.deleteHistory()
                        dialog.dismiss()
                    }

                }
            )
        }
    }

    private fun updateChart(chartData: List<ChartDataUi>) {
        val dataSet = BarDataSet(chartData.map { it.barEntry }, "").apply {
            // Bar colour is set only when the fragment has a context; otherwise the data set keeps
            // its default colour.
            context?.run { color = ContextCompat.getColor(requireContext(), R.color.company) }
        }
        val data = BarData(dataSet).apply {
            setValueTextColor(
                context?.getAttributeColor(R.attr.chartResultColor) ?: Color.DKGRAY
            )
            setValueTypeface(Typeface.DEFAULT_BOLD)
            // Value labels above bars use YAxisFormatter, so a bar of zero shows no number.
            setValueFormatter(YAxisFormatter())
            setValueTextSize(10f)
            barWidth = 0.8f
        }
        binding.chartResults.run {
            // One x label per bar: with titles [A, B, C] the count is 3 and the formatter maps x =
            // 0, 1, 2 to those titles.
            xAxis.labelCount = chartData.map { it.title }.let {
                xAxis.valueFormatter = XAxisFormatter(it)
                it.size
            }
            // Passing false leaves the label count unforced, so the chart may space the labels
            // itself.
            xAxis.setLabelCount(xAxis.labelCount, false)
            setData(data)
        }
        // Forces a redraw so new data and formatters appear at once.
        binding.chartResults.invalidate()
    }

    private inner class YAxisFormatter : ValueFormatter() {
        /**
         * Positive values go through the localised extension with an argument of 4; zero and
         * negatives give an empty label.
         */
        override fun getFormattedValue(value: Float): String =
            if (value > 0f) value.toDouble().localised(4)
            else ""
    }

    private inner class XAxisFormatter(private val labels: List<String>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String = try {
            // The x value is truncated to an index, so 1.7 gives labels[1]. An index outside the
            // list is caught and gives an empty label.
            labels[value.toInt()]
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * An empty list hides the chart and Y label and shows the empty-state layout with text for the
     * category. A non-empty list shows the chart, fills the adapter and sets the unit label.
     */
    private fun updateUi(testHistory: List<RecyclerItem>) {
        if (testHistory.isEmpty()) {
            when (speedTestType) {
                TestCategory.SPEED_TEST -> {
                    binding.run {
                        txtNoTestsTitle.text =
                            getString(R.string.no_speed_tests_completed_title)
                        txtNoTestsCopy.text =
                            getString(R.string.no_speed_tests_copy)

                        btnRunTest.run {
                            this.text = getString(R.string.perform_speed_test)
                            setOnClickListener {
                                // Before launching the speed test module, both the seen and
                                // skipped contact states are reset; the challenge branch resets
                                // only its seen state.
                                viewModel.resetHasSeenSpeedContactState()
                                viewModel.resetSkippedContactState()
                                launchModule(Module.SPEED_TEST)
                            }
                        }
                    }
                }

                TestCategory.CHALLENGE -> {
                    binding.run {
                        txtNoTestsTitle.text =
                            getString(R.string.no_challenge_tests_completed_title)
                        txtNoTestsCopy.text =
                            getString(R.string.no_challenge_tests_copy)

                        btnRunTest.run {
                            this.text = getString(R.string.submit_challenge_data)
                            setOnClickListener {
                                viewModel.resetHasSeenChallengeContactState()
                                launchModule(Module.CHALLENGE)
                            }
                        }
                    }
                }

                else -> {}
            }
            // For a missing or unknown category the texts and button keep their earlier values,
            // but the empty-state layout is still shown.
            binding.layoutNoTests.visibility = VISIBLE
            binding.txtYLabel.visibility = GONE
            binding.chartResults.visibility = GONE
        } else {
            binding.layoutNoTests.visibility = GONE
            binding.chartResults.visibility = VISIBLE
            binding.txtYLabel.visibility = VISIBLE
            // Same adapter as the directHistory stream, but here no scroll position is kept.
            testHistoryAdapter?.submitList(testHistory)
            // The Y label is set only when there is data to show, from the selected test argument.
            initYAxisLabel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after the fragment is destroyed, so binding reads after this throw.
        _binding = null
    }
}
