/*
 * A compound view whose whole surface flips a switch: taps go to a proxy view, not the switch
 * itself. The view updates the switch and its background, then reports the new state to an
 * optional listener set through setActions.
 */
package com.calvevik.one.onboarding.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.calvevik.one.onboarding.R
import com.calvevik.one.onboarding.databinding.ViewDataToggleBinding

internal class DataToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var actions: Actions? = null
    private val binding: ViewDataToggleBinding

    init {
        binding = ViewDataToggleBinding.inflate(LayoutInflater.from(context), this, true)
        // The new state is the inverse of the switch's current value, which is read before
        // toggleState changes it.
        binding.interactionProxy.setOnClickListener {
            val isChecked = binding.scLatencyToggle.isChecked
            toggleState(!isChecked)
            actions?.onDataToggleStateChanged(!isChecked)
        }
    }

    private fun toggleState(enabled: Boolean) {
        binding.scLatencyToggle.isChecked = enabled
        // Checked uses R.color.background, and unchecked uses R.color.header.
        binding.parentContainer.setBackgroundColor(ContextCompat.getColor(context, if (enabled) R.color.background else R.color.header))
    }

    fun setActions(actions: Actions) {
        this.actions = actions
    }

    interface Actions {
        fun onDataToggleStateChanged(enabled: Boolean)
    }
}
