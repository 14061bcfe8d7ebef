package com.calvevik.one.datacap.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvevik.one.datacap.R
import com.calvevik.one.datacap.databinding.ViewPanelHeaderBinding

/**
 * A settings row with a title, a value and a toggle that opens and closes the panel below it.
 * Taps are ignored while the view is disabled; every later change of state is passed to
 * onStateChanged.
 */
abstract class PanelHeaderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    protected val binding = ViewPanelHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    private var open = false

    init {
        showToggle()
        setOnClickListener {
            if (isEnabled) {
                open = !open
                showState()
            }
        }
    }

    protected abstract fun onStateChanged(open: Boolean)

    fun close() {
        open = false
        showState()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.4f
    }

    private fun showToggle() {
        binding.ivToggle.setImageResource(if (open) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow)
    }

    private fun showState() {
        showToggle()
        onStateChanged(open)
    }
}
