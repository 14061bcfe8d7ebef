/*
 * Displays a ValueUi as a read-only title and value pair, and this holder handles no taps. The
 * adapter creates it with from(), which inflates the layout without attaching it to the parent
 * because the RecyclerView adds the view itself. The adapter then calls bind() for each item.
 */
package com.calvevik.one.settings.ui.settings.adapter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.settings.databinding.ListItemValueBinding
import com.calvevik.one.settings.ui.dataLimits.domain.model.ValueUi

class ValueViewHolder private constructor(
    val binding: ListItemValueBinding,
) : RecyclerView.ViewHolder(binding.root) {
    private var value: ValueUi? = null

    fun bind(value: ValueUi) {
        this.value = value
        binding.txtTitle.setText(value.title)
        binding.txtValue.setText(value.value)
    }

    companion object {
        fun from(parent: ViewGroup): ValueViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemValueBinding.inflate(inflater, parent, false)
            return ValueViewHolder(binding)
        }
    }
}
