/*
 * Binds one row of a title and a value. The title is handed to setText, while the value is
 * assigned straight to text. Holders come only from from, which inflates the row against the
 * parent without attaching it.
 */
package com.calvevik.one.core.view.adapter.test.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvevik.one.core.databinding.ListItemResultMetaDataBinding
import com.calvevik.one.core.view.adapter.test.model.ResultMetaDataUi

class ResultMetaDataViewHolder private constructor(private val binding: ListItemResultMetaDataBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(resultMetaDataUi: ResultMetaDataUi) =
        with(binding) {
            txtTitle.setText(resultMetaDataUi.title)
            txtValue.text = resultMetaDataUi.value
        }

    companion object {
        fun from(parent: ViewGroup): ResultMetaDataViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ResultMetaDataViewHolder(
                ListItemResultMetaDataBinding.inflate(layoutInflater, parent, false)
            )
        }
    }
}
