/*
 * Shows one CheckboxUi row in the settings list and reports taps to the adapter's ItemListener.
 * The adapter creates holders through from() and calls bind() each time a row is reused for a new
 * item. bind() writes the title and checked state, then installs a click listener that holds that
 * item.
 */
package com.calvevik.one.settings.ui.settings.adapter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.settings.databinding.ListItemCheckboxBinding
import com.calvevik.one.settings.ui.dataLimits.domain.model.CheckboxUi
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter

class CheckboxViewHolder private constructor(
    val binding: ListItemCheckboxBinding,
    private val itemListener: ConfigAdapter.ItemListener,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(checkboxUi: CheckboxUi) {
        binding.cbConfirm.setText(checkboxUi.title)
        // This is set before the listener below, and the listener reacts only to clicks, so this
        // programmatic change fires no callback.
        binding.cbConfirm.isChecked = checkboxUi.selected
        binding.cbConfirm.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemListener.onConfigItemClickListener(checkboxUi, itemView.context)
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            itemListener: ConfigAdapter.ItemListener,
        ): CheckboxViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemCheckboxBinding.inflate(inflater, parent, false)
            return CheckboxViewHolder(binding, itemListener)
        }
    }
}
