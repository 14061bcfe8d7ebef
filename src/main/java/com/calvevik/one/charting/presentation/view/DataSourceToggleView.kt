/*
 * Builds a RadioGroup whose button ids are 1-based positions in the aspects list, so a checked id
 * maps straight back to its aspect string. The all-connections entry is added first and takes id
 * 1, and SSID buttons are appended later by addSsidItems. bind sets the binding flag around check,
 * which keeps the change listener quiet.
 */
package com.calvevik.one.charting.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup
import com.calvevik.one.charting.R
import com.calvevik.one.charting.presentation.ChartsViewModel

/**
 * All connections, then one choice per connection that results were measured on. Only a choice
 * made here is reported; bind marks the current one silently.
 */
class DataSourceToggleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    interface DataSourceToggleListener {
        fun onDataSourceChanged(aspect: String)
    }

    private var listener: DataSourceToggleListener? = null

    private val aspects = mutableListOf<String>()

    private var binding = false

    init {
        addAspect(ChartsViewModel.ALL, context.getString(R.string.all))
        // Ignores changes made while binding and ids of 0 or below; with aspects [ALL, "home"],
        // checking id 2 reports aspects[1], which is "home".
        setOnCheckedChangeListener { _, checkedId ->
            if (!binding && checkedId > 0) listener?.onDataSourceChanged(aspects[checkedId - 1])
        }
    }

    private fun addAspect(aspect: String, label: String) {
        aspects.add(aspect)
        addView(RadioButton(context).apply {
            id = aspects.size
            text = label
        })
    }

    fun setListener(listener: DataSourceToggleListener) {
        this.listener = listener
    }

    fun addSsidItems(ssids: List<String>?) {
        // Names already in the group before this call are skipped, and a null list adds nothing;
        // an SSID is both its own aspect and its own label.
        ssids.orEmpty().filter { it !in aspects }.forEach { addAspect(it, it) }
    }

    fun bind(aspect: String) {
        binding = true
        // An aspect not in the list gives indexOf -1 and so id 0, which no button carries.
        check(aspects.indexOf(aspect) + 1)
        binding = false
    }
}
