package com.calvevik.one.dashboard.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup
import com.calvevik.one.core.model.domain.Unit
import com.calvevik.one.dashboard.R

/**
 * One choice per unit the login may see; a choice is passed to the listener.
 */
class DataSourceSelectorPanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    interface Listener {
        fun onDataSourceChanged(unit: Unit)
    }

    // The screen that shows the view listens to it.
    private val listener: Listener?
        get() = context as? Listener

    private var units: List<Unit> = emptyList()

    init {
        setOnCheckedChangeListener { _, checkedId -> units.getOrNull(checkedId - 1)?.let { listener?.onDataSourceChanged(it) } }
    }

    fun bindUnits(units: List<Unit>) {
        this.units = units
        removeAllViews()
        units.forEachIndexed { index, unit ->
            addView(RadioButton(context).apply {
                id = index + 1
                text = context.getString(R.string.white_box_id, unit.unitId.toString())
            })
        }
    }
}
