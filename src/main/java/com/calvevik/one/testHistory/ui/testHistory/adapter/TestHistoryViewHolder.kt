/*
 * Binds one test-history row: `from` inflates the row layout and `bind` copies a `TestHistoryUi`
 * into its views. Taps are forwarded to the adapter's `ItemListener`. A long press starts
 * selection only while the checkboxes are hidden.
 */
package com.calvevik.one.testHistory.ui.testHistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.calvevik.one.testHistory.databinding.ListItemHistoryBinding
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestHistoryUi

class TestHistoryViewHolder private constructor(
    private val binding: ListItemHistoryBinding,
    private val listener: TestHistoryAdapter.ItemListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Builds holders through this factory so every holder gets an inflated binding and the
     * adapter's listener.
     */
    companion object {
        fun from(
            parent: ViewGroup,
            itemListener: TestHistoryAdapter.ItemListener
        ): TestHistoryViewHolder {
            // Passes false for attachToRoot because RecyclerView attaches the row itself; passing
            // the parent still applies its layout params.
            val binding = ListItemHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return TestHistoryViewHolder(binding, itemListener)
        }
    }

    /**
     * Called again each time the holder is recycled, so both listeners are replaced and capture
     * the item currently shown, not an earlier one.
     */
    fun bind(testHistoryUi: TestHistoryUi) {
        with(binding) {
            txtHistoryDateTime.text = testHistoryUi.dateTimeCopy
            txtTestId.text = testHistoryUi.testIdCopy
            txtResult.text = testHistoryUi.result

            cbSelect.isChecked = testHistoryUi.selected
            // The checkbox is hidden outside selection mode, and its checked state is still
            // written so a reused row never shows the previous item's tick.
            cbSelect.isVisible = testHistoryUi.shouldShowSelectionControls
        }

        itemView.setOnClickListener {
            // NO_POSITION means the row was removed or its layout is pending, so the tap is
            // dropped instead of reporting an item no longer in the list.
            if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

            listener.onTestHistoryItemClickListener(testHistoryUi)
        }

        itemView.setOnLongClickListener {
            if (adapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener true

            if (!testHistoryUi.shouldShowSelectionControls) {
                listener.onSelectClickListener(
                    selected = true,
                    item = testHistoryUi
                )
            }

            // Returning true consumes the long press on every path, so the ordinary click listener
            // does not also fire.
            true
        }
    }
}
