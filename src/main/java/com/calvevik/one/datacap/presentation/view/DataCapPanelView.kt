/*
 * Builds a radio group with one button for each DataCap value and maps checked ids back to caps by
 * ordinal. The binding flag is raised around bind's check in code, so only choices the user makes
 * reach the listener.
 */
package com.calvevik.one.datacap.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup
import com.calvevik.one.core.model.domain.DataCap

/**
 * One choice per cap. Only a choice made here is reported; bind marks the current cap silently.
 */
class DataCapPanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    interface Listener {
        fun onDataCapChanged(dataCap: DataCap)
    }

    private var listener: Listener? = null

    private var binding = false

    init {
        DataCap.values().forEach { cap ->
            addView(RadioButton(context).apply {
                // Ids are the ordinal plus one, so every cap id is positive while clearCheck
                // reports -1. For example, ordinal 2 gets id 3, and id 3 maps back to values()[2].
                id = cap.ordinal + 1
                setText(cap.labelResourceId)
            })
        }
        setOnCheckedChangeListener { _, checkedId ->
            if (!binding && checkedId > 0) listener?.onDataCapChanged(DataCap.values()[checkedId - 1])
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun bind(dataCap: DataCap?) {
        // check and clearCheck call the change listener synchronously, so the flag must be set
        // before them and cleared after them.
        binding = true
        if (dataCap == null) clearCheck() else check(dataCap.ordinal + 1)
        binding = false
    }
}
