/*
 * Presents a SwitchUi as a titled switch and hands each tap to the adapter's ItemListener,
 * together with the item bound at that time. Holders come from from() and are refilled by bind()
 * each time they are reused.
 */
package com.calvevik.one.settings.ui.settings.adapter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.settings.databinding.ListItemSwitchBinding
import com.calvevik.one.settings.ui.dataLimits.domain.model.SwitchUi
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter

class SwitchViewHolder private constructor(
    val binding: ListItemSwitchBinding,
    private val itemListener: ConfigAdapter.ItemListener,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(ui: SwitchUi) {
        binding.switchItem.setText(ui.title)
        // Setting isChecked fires no callback, because only click events are listened for. The
        // reported item keeps the enabled value from this bind, not the toggled one.
        binding.switchItem.isChecked = ui.enabled
        binding.switchItem.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemListener.onConfigItemClickListener(ui, itemView.context)
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            itemListener: ConfigAdapter.ItemListener,
        ): SwitchViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemSwitchBinding.inflate(inflater, parent, false)
            return SwitchViewHolder(binding, itemListener)
        }
    }
}
