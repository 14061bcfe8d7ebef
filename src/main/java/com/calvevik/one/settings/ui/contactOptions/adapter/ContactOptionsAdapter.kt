/*
 * Shows ContactOptionsUi items as navigation rows in a RecyclerView. ListAdapter diffs each
 * submitted list with RecyclerItemDiffCallback, and each bound row reports taps through
 * ItemListener with the option it shows.
 */
package com.calvevik.one.settings.ui.contactOptions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.util.adapter.RecyclerItemDiffCallback
import com.calvevik.one.settings.databinding.ListItemNavigationBinding
import com.calvevik.one.settings.ui.contactOptions.domain.model.ContactOptionsUi

/**
 * One row per contact option, in the settings list's navigation style; a tap is passed to the
 * listener.
 */
class ContactOptionsAdapter(private val itemListener: ItemListener) :
    ListAdapter<RecyclerItem, ContactOptionsAdapter.ContactOptionViewHolder>(RecyclerItemDiffCallback()) {

    interface ItemListener {
        fun onContactItemClickListener(item: ContactOptionsUi)
    }

    class ContactOptionViewHolder(val binding: ListItemNavigationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactOptionViewHolder =
        ContactOptionViewHolder(ListItemNavigationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ContactOptionViewHolder, position: Int) {
        /**
         * The list is typed as RecyclerItem, so any item that is not a ContactOptionsUi makes this
         * cast throw ClassCastException.
         */
        val item = getItem(position) as ContactOptionsUi
        /**
         * title is a string resource ID, so setText with an Int looks the text up in resources.
         */
        holder.binding.txtTitle.setText(item.title)
        /**
         * The listener is set anew on each bind and captures this position's item, so a recycled
         * row never reports the option it showed before.
         */
        holder.binding.root.setOnClickListener { itemListener.onContactItemClickListener(item) }
    }
}
