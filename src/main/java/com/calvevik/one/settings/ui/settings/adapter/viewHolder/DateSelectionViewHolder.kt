/*
 * Displays a DateSelectionUi as a title with a preformatted date value, and a tap anywhere on the
 * row passes the item and the view's context to the adapter's ItemListener. It uses the same
 * ListItemSelectionBinding layout as the day and frequency rows and differs in which fields it
 * reads.
 */
package com.calvevik.one.settings.ui.settings.adapter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.settings.databinding.ListItemSelectionBinding
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter
import com.calvevik.one.settings.ui.settings.domain.model.DateSelectionUi

class DateSelectionViewHolder private constructor(
    val binding: ListItemSelectionBinding,
    private val itemListener: ConfigAdapter.ItemListener,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(dateSelection: DateSelectionUi) {
        binding.txtTitle.setText(dateSelection.title)
        // The date arrives already formatted as text, so no conversion happens here.
        binding.txtValue.text = dateSelection.formattedDate
        itemView.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemListener.onConfigItemClickListener(dateSelection, itemView.context)
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            itemListener: ConfigAdapter.ItemListener,
        ): DateSelectionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemSelectionBinding.inflate(inflater, parent, false)
            return DateSelectionViewHolder(binding, itemListener)
        }
    }
}
