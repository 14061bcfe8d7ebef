/*
 * Displays one NavigationUi title and reports taps on the whole row to
 * NavigationAdapter.ItemListener. The private constructor means holders are created only through
 * from(), which inflates the row layout.
 */
package com.calvevik.one.settings.ui.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvevik.one.settings.databinding.ListItemNavigationBinding
import com.calvevik.one.settings.ui.settings.domain.model.NavigationUi

class NavigationViewHolder private constructor(
    val binding: ListItemNavigationBinding,
    private val itemListener: NavigationAdapter.ItemListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(navigationUi: NavigationUi) {
        binding.txtTitle.setText(navigationUi.title)
        // The click listener is replaced on every bind, so a recycled row reports the item it
        // shows now, not an earlier one.
        itemView.setOnClickListener {
            // adapterPosition is NO_POSITION while the holder is being removed or is not yet laid
            // out, so taps during that time are dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemListener.onNavigationItemClickListener(navigationUi)
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            itemListener: NavigationAdapter.ItemListener,
        ): NavigationViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false for attachToRoot lets parent supply layout params without adding the
            // view, since RecyclerView attaches it itself.
            val binding = ListItemNavigationBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return NavigationViewHolder(binding, itemListener)
        }
    }
}
