/*
 * Shows stored test results for one result type as a list plus a chart drawn by a subclass. In
 * onResume it takes the activity-scoped ChartsViewModel and observes its data; each emission first
 * sets view visibility through handleData, then keeps only results that carry data for resultType.
 * The kept results go to the list adapter and then to the subclass hooks buildChartData, setData
 * and render, in that order. Taps on list items are passed on to the host activity when it
 * implements ChartFragmentListener, and the observer is removed again in onPause.
 */
package com.calvevik.one.charting.presentation.fragment

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.one.charting.R
import com.calvevik.one.charting.databinding.FragmentChartBinding
import com.calvevik.one.charting.model.ResultType
import com.calvevik.one.charting.presentation.ChartsViewModel
import com.calvevik.one.charting.presentation.adapter.ChartDataAdapter
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.model.domain.Period
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.util.viewBinding.viewBinding
import java.util.Locale

abstract class BaseChartFragment : BaseFragment<ChartsViewModel>(), ChartDataAdapter.Listener {

    protected var average = 0F
    var period: Period = Period.WEEK
    protected var resultType: ResultType? = null

    private var listener: ChartFragmentListener? = null
    protected var resultAdapter: ChartDataAdapter? = null
    /**
     * The last filtered list for the current resultType, replaced on each non-empty emission and
     * left unchanged when an emission is empty.
     */
    private var originalData: List<ResultEntity>? = null
    /**
     * Subclasses fill this while building chart data, and their chart selection callbacks pick the
     * list rows to highlight from it.
     */
    protected var resultItemsToHighlight: MutableList<ResultEntity> = mutableListOf()

    val binding: FragmentChartBinding by viewBinding(FragmentChartBinding::bind)

    abstract override fun initialiseArguments()
    abstract fun setupChart()
    abstract fun render()
    abstract fun setData()
    abstract fun buildChartData(data: List<ResultEntity>)
    abstract fun toggle(visible: Boolean)

    override val layout: Int get() = R.layout.fragment_chart

    override fun initialiseListeners() {
        // Does nothing while resultAdapter is still null, so it only takes effect once
        // initialiseViews has created the adapter.
        resultAdapter?.setListener(this)
    }

    override fun initialiseViews() {
        // The adapter receives resultType as it stands at this point, so the arguments have to be
        // read before the views are set up.
        resultAdapter = ChartDataAdapter(context, resultType)
        binding.recyclerView.apply {
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            context?.let { ContextCompat.getDrawable(it, R.drawable.list_divider) }?.let {
                divider.setDrawable(it)
            }
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(divider)
            adapter = resultAdapter
        }

        // Runs after the list is set up, when binding views exist, so subclasses can configure
        // their chart view here.
        setupChart()

        // Uses a fixed RGB fallback when the fragment has no context.
        binding.averageContainer.setBackgroundColor(context?.let { ContextCompat.getColor(it, R.color.company) }
                ?: Color.rgb(218.toInt(), 165.toInt(), 32.toInt()))
    }

    protected fun setAverageFields() {
        // The type title is lowercased with the device locale before it goes into the
        // average_title format; with a null resultType the format gets null.
        binding.averageTitle.text = getString(R.string.average_title, resultType?.let { getString(it.titleResId).lowercase(
                Locale.getDefault()
        ) })

        binding.averageUnit.text = resultType?.let { getString(it.unitResId) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ChartFragmentListener) {
            listener = context
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the observe call in onResume, so each resume adds exactly one observer.
        model.data.removeObserver(dataObserver)
    }

    override fun onResultItemSelected(item: ResultEntity) {
        listener?.onResultItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Scoped to the activity, so chart fragments in the same activity share one
        // ChartsViewModel and its data.
        model = ViewModelProvider(activity!!).get(ChartsViewModel::class.java)
        model.data.observe(this.viewLifecycleOwner, dataObserver)
    }

    private val dataObserver = Observer<List<ResultEntity>> { result ->
        handleData(result)
        if (!result.isNullOrEmpty()) {
            // Keep only the results that carry data for the shown result type
            originalData = result.filter {
                // A null resultType reaches the else branch and throws, so the filter depends on a
                // type parsed from the arguments.
                when (resultType) {
                    ResultType.DOWNLOAD -> it.downloadResultEntity != null
                    ResultType.UPLOAD -> it.uploadResultEntity != null
                    ResultType.LATENCY, ResultType.JITTER, ResultType.PACKET_LOSS -> it.latencyResultEntity != null
                    ResultType.BROWSING -> it.webGetResultEntity != null
                    ResultType.STREAMING -> it.youTubeResultEntity != null
                    else -> throw Exception("Invalid result type.")
                }
            }

            // If every result is filtered out, the adapter and buildChartData still receive the
            // empty list, which clears both.
            resultAdapter?.submitData(originalData)
            originalData?.let {
                buildChartData(it)
                setData()
                render()
            }
        }
    }

    private fun handleData(data: List<ResultEntity>?) {
        // Empty or null data shows only the no-results text; the other views use isInvisible, so
        // they keep their space in the layout.
        binding.tvNoResults.isVisible = data.isNullOrEmpty()
        binding.recyclerContainer.isInvisible = data.isNullOrEmpty()
        binding.averageContainer.isInvisible = data.isNullOrEmpty()
        binding.chartListDivider.isInvisible = data.isNullOrEmpty()

        // Called after the visibility changes above, so a subclass can override them, as the pie
        // does with the average container.
        toggle(!data.isNullOrEmpty())
    }

    interface ChartFragmentListener {
        fun onResultItemSelected(item: ResultEntity)
    }
}
