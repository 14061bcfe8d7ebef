/*
 * Shows a SchedulerFrequencySelectionUi as a title plus the label of its selected frequency, and
 * forwards row taps to the adapter's ItemListener. The adapter gets instances through from(), then
 * calls bind() for each item. bind() records the item, fills both text views and replaces the
 * click listener.
 */
package com.calvevik.one.settings.ui.settings.adapter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.settings.databinding.ListItemSelectionBinding
import com.calvevik.one.settings.ui.dataLimits.domain.model.SchedulerFrequencySelectionUi
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter

class FrequencySelectionViewHolder private constructor(
    val binding: ListItemSelectionBinding,
    private val itemListener: ConfigAdapter.ItemListener,
) : RecyclerView.ViewHolder(binding.root) {
    private var frequencySelection: SchedulerFrequencySelectionUi? = null

    fun bind(frequencySelection: SchedulerFrequencySelectionUi) {
        this.frequencySelection = frequencySelection
        binding.txtTitle.setText(frequencySelection.title)
        // The value shown is the label resource of the selected frequency, so the text changes
        // only when an item with a different frequency is bound.
        binding.txtValue.setText(frequencySelection.selectedFrequency.labelResId)
        itemView.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemListener.onConfigItemClickListener(frequencySelection, itemView.context)
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            itemListener: ConfigAdapter.ItemListener,
        ): FrequencySelectionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemSelectionBinding.inflate(inflater, parent, false)
            return FrequencySelectionViewHolder(binding, itemListener)
        }
    }
}
