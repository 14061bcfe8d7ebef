package com.calvevik.one.dashboard.presentation.view

import android.content.Context
import android.util.AttributeSet
import com.calvevik.one.core.model.dto.dashboard.ChartResultPeriod
import com.calvevik.one.dashboard.R
import com.calvevik.one.datacap.presentation.view.PanelHeaderView

/**
 * The period row, showing how far back the dashboard looks; it opens and closes the periods.
 */
class DataPeriodSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : PanelHeaderView(context, attrs) {

    enum class State { OPEN, CLOSED }

    interface Listener {
        fun onDataPeriodHeaderStateChanged(state: State)
    }

    // The screen that shows the view listens to it.
    private val listener: Listener?
        get() = context as? Listener

    init {
        binding.tvTitle.setText(R.string.chart_period)
    }

    fun bind(period: ChartResultPeriod) {
        binding.tvValue.setText(period.labelResId)
    }

    override fun onStateChanged(open: Boolean) {
        listener?.onDataPeriodHeaderStateChanged(if (open) State.OPEN else State.CLOSED)
    }
}
