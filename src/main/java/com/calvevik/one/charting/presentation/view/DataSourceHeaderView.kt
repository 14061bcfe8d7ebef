/*
 * Shows the data source as a panel header. The title is fixed to chart_data_source when the view
 * is created. bind writes the chosen connection into the value field. The open or closed change
 * reported by PanelHeaderView is passed on to the listener as State.
 */
package com.calvevik.one.charting.presentation.view

import android.content.Context
import android.util.AttributeSet
import com.calvevik.one.charting.R
import com.calvevik.one.charting.presentation.ChartsViewModel
import com.calvevik.one.datacap.presentation.view.PanelHeaderView

/**
 * The data source row, showing the connection the charts cover; it opens and closes the list of
 * connections.
 */
class DataSourceHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : PanelHeaderView(context, attrs) {

    enum class State { OPEN, CLOSED }

    interface Listener {
        fun onDataSourceHeaderStateChanged(state: State)
    }

    private var listener: Listener? = null

    init {
        binding.tvTitle.setText(R.string.chart_data_source)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun bind(aspect: String) {
        // The ChartsViewModel.ALL value is shown as the localized "all" string, and any other
        // value is shown as the connection name itself.
        binding.tvValue.text = if (aspect == ChartsViewModel.ALL) context.getString(R.string.all) else aspect
    }

    override fun onStateChanged(open: Boolean) {
        // With no listener set, state changes are dropped.
        listener?.onDataSourceHeaderStateChanged(if (open) State.OPEN else State.CLOSED)
    }
}
