/*
 * Binds a heading row that shows only the item's title through setText. The private constructor
 * makes from, which inflates the row against the parent without attaching it, the only way to
 * build a holder.
 */
package com.calvevik.one.core.view.adapter.test.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvevik.one.core.databinding.ListItemResultTitleBinding
import com.calvevik.one.core.view.adapter.test.model.ResultTitleUi

class ResultTitleViewHolder private constructor(private val binding: ListItemResultTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(title: ResultTitleUi) =
        with(binding) {
            txtTitle.setText(title.title)
        }

    companion object {
        fun from(parent: ViewGroup): ResultTitleViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ResultTitleViewHolder(
                ListItemResultTitleBinding.inflate(layoutInflater, parent, false)
            )
        }
    }
}
