/*
 * Shows a TitleUi heading row in the settings list. Unlike the other rows, it takes no
 * ItemListener and sets no click handling, so it is display only. from() inflates the layout and
 * bind() writes the title text.
 */
package com.calvevik.one.settings.ui.settings.adapter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.settings.databinding.ListItemTitleBinding
import com.calvevik.one.settings.ui.dataLimits.domain.model.TitleUi

class TitleViewHolder private constructor(
    val binding: ListItemTitleBinding,
) : RecyclerView.ViewHolder(binding.root) {
    private var title: TitleUi? = null

    fun bind(title: TitleUi) {
        this.title = title
        binding.txtTitle.setText(title.title)
    }

    companion object {
        fun from(parent: ViewGroup): TitleViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemTitleBinding.inflate(inflater, parent, false)
            return TitleViewHolder(binding)
        }
    }
}
