/*
 * Sets up a panel header whose title is the monthly data limit and whose value is the chosen cap's
 * label. PanelHeaderView inflates the header and handles taps before this class's init runs. Each
 * open or close it reports through onStateChanged becomes OPEN or CLOSED and goes to the listener,
 * if one is set.
 */
package com.calvevik.one.datacap.presentation.view

import android.content.Context
import android.util.AttributeSet
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.datacap.R

/**
 * The monthly limit row, showing the chosen cap; it opens and closes the cap panel.
 */
class DataCapHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : PanelHeaderView(context, attrs) {

    enum class State { OPEN, CLOSED }

    interface Listener {
        fun onDataCapHeaderStateChanged(state: State)
    }

    private var listener: Listener? = null

    init {
        binding.tvTitle.setText(R.string.monthly_mobile_data_limit)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun bind(dataCap: DataCap?) {
        // A null cap clears the value text.
        binding.tvValue.text = dataCap?.let { context.getString(it.labelResourceId) }
    }

    override fun onStateChanged(open: Boolean) {
        listener?.onDataCapHeaderStateChanged(if (open) State.OPEN else State.CLOSED)
    }
}
