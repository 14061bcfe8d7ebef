/*
 * Binds the header row that switches history results between normal and selection mode. In
 * selection mode it shows the delete and select-all buttons and labels the select button cancel.
 * Otherwise it hides both and labels it select. Each click is forwarded to the adapter's
 * ItemListener with flags taken from the bound DeleteResultUi.
 */
package com.calvevik.one.testHistory.ui.testHistory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.testHistory.R
import com.calvevik.one.testHistory.databinding.ListItemHistoryTitleBinding
import com.calvevik.one.testHistory.ui.testHistory.domain.model.DeleteResultUi

class DeleteResultViewHolder private constructor(
    private val binding: ListItemHistoryTitleBinding,
    private val context: Context,
    private val listener: TestHistoryAdapter.ItemListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(deleteResultUi: DeleteResultUi) {
        with(binding) {
            if (deleteResultUi.shouldShowSelectionControls) {
                btnDelete.visibility = View.VISIBLE
                btnSelectAll.visibility = View.VISIBLE
                // The label follows the current state: when every item is selected the button
                // offers deselect all, otherwise select all.
                btnSelectAll.text =
                    if (deleteResultUi.allItemsSelected) context.getString(R.string.deselect_all) else context.getString(
                        R.string.select_all
                    )
                btnSelect.text = context.getString(R.string.cancel)
            } else {
                // GONE rather than INVISIBLE, so the hidden buttons take no space in the row.
                btnDelete.visibility = View.GONE
                btnSelectAll.visibility = View.GONE
                btnSelect.text = context.getString(R.string.select)
            }

            // Listeners are reassigned on every bind, so they capture the latest DeleteResultUi.
            // This one sends the inverse of the current mode: true when the controls are hidden,
            // false when they show as cancel.
            binding.btnSelect.setOnClickListener {
                listener.onSelectClickListener(!deleteResultUi.shouldShowSelectionControls)
            }

            binding.btnDelete.setOnClickListener {
                listener.onDeleteClickListener()
            }

            // Passes the current allItemsSelected value, not its inverse, so true means the button
            // is currently labelled deselect all.
            binding.btnSelectAll.setOnClickListener {
                listener.onSelectAllClickListener(deleteResultUi.allItemsSelected)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup, itemListener: TestHistoryAdapter.ItemListener): DeleteResultViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemHistoryTitleBinding.inflate(inflater, parent, false)
            val context = parent.context
            return DeleteResultViewHolder(binding, context, itemListener)
        }
    }
}
