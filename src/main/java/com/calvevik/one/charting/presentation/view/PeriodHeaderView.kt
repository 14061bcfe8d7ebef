/*
 * Extends the shared panel header. The constructor fixes the title text, bind shows the chosen
 * period's label as the value, and the parent's onStateChanged hook becomes an OPEN or CLOSED
 * State for the listener.
 */
package com.calvevik.one.charting.presentation.view

import android.content.Context
import android.util.AttributeSet
import com.calvevik.one.charting.R
import com.calvevik.one.core.model.domain.Period
import com.calvevik.one.datacap.presentation.view.PanelHeaderView

/**
 * The period row, showing how far back the charts look; it opens and closes the periods.
 */
class PeriodHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : PanelHeaderView(context, attrs) {

    enum class State { OPEN, CLOSED }

    interface Listener {
        fun onPeriodHeaderStateChanged(state: State)
    }

    private var listener: Listener? = null

    init {
        binding.tvTitle.setText(R.string.chart_period)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun bind(period: Period) {
        binding.tvValue.setText(period.labelResId)
    }

    /**
     * Nothing is reported until setListener has been called.
     */
    override fun onStateChanged(open: Boolean) {
        listener?.onPeriodHeaderStateChanged(if (open) State.OPEN else State.CLOSED)
    }
}
