/*
 * Sets up a number picker bounded by the first and last ResetDay entries and reports each value
 * the user picks as a ResetDay.
 */
package com.calvevik.one.datacap.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.calvevik.one.core.model.domain.ResetDay

/**
 * Picks the day of the month (1 to 28) on which the monthly usage starts again.
 */
class ResetPanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    interface Listener {
        fun onResetDaySelected(resetDay: ResetDay)
    }

    private var listener: Listener? = null

    init {
        minValue = ResetDay.entries.first().day
        maxValue = ResetDay.entries.last().day
        // With wrapping off, scrolling stops at the last day instead of going round to the first.
        wrapSelectorWheel = false
        setOnValueChangedListener { _, _, day -> listener?.onResetDaySelected(ResetDay.fromValue(day)) }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun bind(resetDay: ResetDay?) {
        // Setting value in code does not fire the value-changed listener, so bind reports nothing.
        // A null day shows the minimum.
        value = resetDay?.day ?: minValue
    }
}
