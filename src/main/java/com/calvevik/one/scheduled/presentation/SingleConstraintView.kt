package com.calvevik.one.scheduled.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * One on/off setting of the scheduled test, labelled by its text. Only the user's taps reach the
 * actions; setIsChecked changes the state silently.
 */
class SingleConstraintView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {

    interface Actions {
        fun onStateChanged(id: Int, isChecked: Boolean)
    }

    private var actions: Actions? = null

    private var binding = false

    init {
        setOnCheckedChangeListener { _, checked -> if (!binding) actions?.onStateChanged(id, checked) }
    }

    fun setActions(actions: Actions) {
        this.actions = actions
    }

    fun setIsChecked(checked: Boolean) {
        binding = true
        isChecked = checked
        binding = false
    }
}
