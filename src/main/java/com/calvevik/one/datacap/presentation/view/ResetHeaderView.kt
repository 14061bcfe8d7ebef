/*
 * Sets up a panel header whose title is the reset day and whose value is the chosen day number.
 * Taps handled by PanelHeaderView arrive at onStateChanged, which passes OPEN or CLOSED to the
 * listener, if one is set.
 */
package com.calvevik.one.datacap.presentation.view

import android.content.Context
import android.util.AttributeSet
import com.calvevik.one.core.model.domain.ResetDay
import com.calvevik.one.datacap.R

/**
 * The reset day row, showing the day of the month; it opens and closes the day panel.
 */
class ResetHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : PanelHeaderView(context, attrs) {

    enum class State { OPEN, CLOSED }

    interface Listener {
        fun onResetHeaderStateChanged(state: State)
    }

    private var listener: Listener? = null

    init {
        binding.tvTitle.setText(R.string.monthly_mobile_data_reset_day)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun bind(resetDay: ResetDay?) {
        // A null reset day clears the value text.
        binding.tvValue.text = resetDay?.day?.toString()
    }

    override fun onStateChanged(open: Boolean) {
        listener?.onResetHeaderStateChanged(if (open) State.OPEN else State.CLOSED)
    }
}
