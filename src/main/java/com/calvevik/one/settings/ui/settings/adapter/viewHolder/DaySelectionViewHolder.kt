/*
 * Binds a DaySelectionUi into the shared selection row layout and reports row taps to the
 * adapter's ItemListener. bind() stores the item, writes its title and value, and sets a fresh
 * click listener. Outside this class, from() is the only way to create the holder, because the
 * constructor is private.
 */
package com.calvevik.one.settings.ui.settings.adapter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.settings.databinding.ListItemSelectionBinding
import com.calvevik.one.settings.ui.dataLimits.domain.model.DaySelectionUi
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter

class DaySelectionViewHolder private constructor(
    val binding: ListItemSelectionBinding,
    private val itemListener: ConfigAdapter.ItemListener,
) : RecyclerView.ViewHolder(binding.root) {
    private var daySelection: DaySelectionUi? = null

    fun bind(daySelection: DaySelectionUi) {
        this.daySelection = daySelection
        binding.txtTitle.setText(daySelection.title)
        binding.txtValue.setText(daySelection.value)
        // Rebinding replaces this listener, so a recycled row never reports the item it showed
        // before.
        itemView.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemListener.onConfigItemClickListener(daySelection, itemView.context)
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            itemListener: ConfigAdapter.ItemListener,
        ): DaySelectionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemSelectionBinding.inflate(inflater, parent, false)
            return DaySelectionViewHolder(binding, itemListener)
        }
    }
}
