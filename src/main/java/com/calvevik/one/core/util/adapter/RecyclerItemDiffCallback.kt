/*
 * Tells DiffUtil how to compare RecyclerItems: two items are the same item when their concrete
 * class and identifier match, and unchanged when they are equal.
 */
package com.calvevik.one.core.util.adapter

import androidx.recyclerview.widget.DiffUtil
import com.calvevik.one.core.base.RecyclerItem

class RecyclerItemDiffCallback: DiffUtil.ItemCallback<RecyclerItem>() {
    override fun areItemsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem): Boolean =
        (oldItem::class.java == newItem::class.java) && (oldItem.identifier == newItem.identifier)

    override fun areContentsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem): Boolean =
        oldItem == newItem
}
