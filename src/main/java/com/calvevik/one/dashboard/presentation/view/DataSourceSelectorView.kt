package com.calvevik.one.dashboard.presentation.view

import android.content.Context
import android.util.AttributeSet
import com.calvevik.one.dashboard.R
import com.calvevik.one.datacap.presentation.view.PanelHeaderView

/**
 * The unit row, showing the unit whose results the dashboard charts; it opens and closes the list
 * of units.
 */
class DataSourceSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : PanelHeaderView(context, attrs) {

    enum class State { OPEN, CLOSED }

    interface Listener {
        fun onDataSourceHeaderStateChanged(state: State)
    }

    // The screen that shows the view listens to it.
    private val listener: Listener?
        get() = context as? Listener

    init {
        binding.tvTitle.setText(R.string.chart_data_source)
    }

    fun bind(unit: String) {
        binding.tvValue.text = unit
    }

    override fun onStateChanged(open: Boolean) {
        listener?.onDataSourceHeaderStateChanged(if (open) State.OPEN else State.CLOSED)
    }
}
