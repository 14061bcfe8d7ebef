/*
 * Adds one RadioButton per Period in declaration order, with id ordinal + 1, so ids start at 1 and
 * map back through Period.entries. bind sets the binding flag around check so the change listener
 * stays quiet while the current period is marked.
 */
package com.calvevik.one.charting.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup
import com.calvevik.one.core.model.domain.Period

/**
 * One choice per period. Only a choice made here is reported; bind marks the current one silently.
 */
class PeriodToggleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    interface PeriodToggleListener {
        fun onPeriodChanged(period: Period)
    }

    private var listener: PeriodToggleListener? = null

    private var binding = false

    init {
        Period.entries.forEach { period ->
            addView(RadioButton(context).apply {
                id = period.ordinal + 1
                setText(period.labelResId)
            })
        }
        // A checked id of 3, for example, reports Period.entries[2]; ids of 0 or below are
        // ignored.
        setOnCheckedChangeListener { _, checkedId ->
            if (!binding && checkedId > 0) listener?.onPeriodChanged(Period.entries[checkedId - 1])
        }
    }

    fun setListener(listener: PeriodToggleListener) {
        this.listener = listener
    }

    fun bind(period: Period) {
        binding = true
        check(period.ordinal + 1)
        binding = false
    }
}
