package com.calvevik.one.dashboard.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup
import com.calvevik.one.core.model.dto.dashboard.ChartResultPeriod

/**
 * One choice per chart period (day, week, month, year); a choice is passed to the listener.
 */
class DataPeriodSelectorPanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    interface Listener {
        fun onDataPeriodChanged(period: ChartResultPeriod)
    }

    // The screen that shows the view listens to it.
    private val listener: Listener?
        get() = context as? Listener

    private val periods = listOf(ChartResultPeriod.DAY, ChartResultPeriod.WEEK, ChartResultPeriod.MONTH, ChartResultPeriod.YEAR)

    init {
        periods.forEachIndexed { index, period ->
            addView(RadioButton(context).apply {
                id = index + 1
                setText(period.labelResId)
            })
        }
        setOnCheckedChangeListener { _, checkedId -> periods.getOrNull(checkedId - 1)?.let { listener?.onDataPeriodChanged(it) } }
    }
}
