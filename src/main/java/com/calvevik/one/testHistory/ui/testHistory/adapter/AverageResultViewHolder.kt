/*
 * Displays one average result row by copying its title, average value and unit into the inflated
 * item layout. Instances come only from the from factory, because the constructor is private.
 */
package com.calvevik.one.testHistory.ui.testHistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.testHistory.databinding.ListItemAverageResultBinding
import com.calvevik.one.testHistory.ui.testHistory.domain.model.AverageResultUi

class AverageResultViewHolder private constructor(private val binding: ListItemAverageResultBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(averageResultUi: AverageResultUi) {
        with(binding) {
            // Clips drawing to the container's outline, so the row's content follows the outline
            // shape of its background.
            container.clipToOutline = true
            txtAverageResultTitle.text = averageResultUi.title
            txtResult.text = averageResultUi.average
            txtResultUnit.text = averageResultUi.unit
        }
    }

    companion object {
        fun from(parent: ViewGroup): AverageResultViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself.
            val binding = ListItemAverageResultBinding.inflate(inflater, parent, false)
            return AverageResultViewHolder(binding)
        }
    }
}
