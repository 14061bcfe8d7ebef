/*
 * Shows a single-type list of NavigationUi entries. Every position uses a NavigationViewHolder,
 * which forwards row taps to the ItemListener given to this adapter.
 */
package com.calvevik.one.settings.ui.settings.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.util.adapter.RecyclerItemDiffCallback
import com.calvevik.one.settings.ui.settings.domain.model.NavigationUi

class NavigationAdapter(private val itemListener: ItemListener) :
    ListAdapter<RecyclerItem, NavigationViewHolder>(RecyclerItemDiffCallback()) {

    interface ItemListener {
        /**
         * Receives the tapped NavigationUi itself, not its position.
         */
        fun onNavigationItemClickListener(item: NavigationUi)
    }

    override fun onBindViewHolder(holder: NavigationViewHolder, position: Int) {
        val item = getItem(position)
        // The list is typed as RecyclerItem, so this cast throws ClassCastException if a
        // non-NavigationUi item is submitted.
        holder.bind(item as NavigationUi)
    }

    /**
     * viewType is ignored because the adapter keeps the default single type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationViewHolder {
        return NavigationViewHolder.from(parent, itemListener)
    }
}
