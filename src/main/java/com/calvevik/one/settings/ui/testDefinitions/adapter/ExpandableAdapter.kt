/*
 * Shows a list of RecyclerItem entries as expandable rows. Each row holder is inflated from the
 * parent, and each item is cast to ExpandableUi when bound. RecyclerItemDiffCallback compares old
 * and new lists when a list is submitted.
 */
package com.calvevik.one.settings.ui.testDefinitions.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.util.adapter.RecyclerItemDiffCallback
import com.calvevik.one.settings.ui.testDefinitions.domain.model.ExpandableUi

internal class ExpandableAdapter : ListAdapter<RecyclerItem, ExpandableViewHolder>(RecyclerItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandableViewHolder {
        return ExpandableViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ExpandableViewHolder, position: Int) {
        val item = getItem(position)
        // The cast throws ClassCastException for any item that is not an ExpandableUi, so the
        // submitted list may hold only that type.
        holder.bind(item as ExpandableUi)
    }
}
