/*
 * Renders a DataLimitSelectionUi as a title and value row and forwards taps on the whole row to
 * the adapter's ItemListener. from() builds the holder. bind() fills the text from the item and
 * replaces the row's click listener, so each tap reports the item bound most recently.
 */
package com.calvevik.one.settings.ui.settings.adapter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.settings.databinding.ListItemDataLimitSelectionBinding
import com.calvevik.one.settings.ui.dataLimits.domain.model.DataLimitSelectionUi
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter

class DataLimitSelectionViewHolder private constructor(
    val binding: ListItemDataLimitSelectionBinding,
    private val itemListener: ConfigAdapter.ItemListener,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(dataLimitSelection: DataLimitSelectionUi) {
        // A null title clears txtTitle, so no text is carried over from a previous bind.
        dataLimitSelection.title?.let { binding.txtTitle.setText(it) } ?: run { binding.txtTitle.text = null }
        binding.txtValue.setText(dataLimitSelection.selectedDataCap.labelResourceId)
        itemView.setOnClickListener {
            // When the holder has no adapter position, as while its row is being removed, the tap
            // is ignored rather than reported.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemListener.onConfigItemClickListener(dataLimitSelection, itemView.context)
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            itemListener: ConfigAdapter.ItemListener,
        ): DataLimitSelectionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemDataLimitSelectionBinding.inflate(inflater, parent, false)
            return DataLimitSelectionViewHolder(binding, itemListener)
        }
    }
}
