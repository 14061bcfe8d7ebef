/*
 * Lists results newest first, each bound through the results module's bind(toResultItem()). A
 * row's background is tinted when its result is in the highlighted list. A tap passes the row's
 * result to the listener, if one is set.
 */
package com.calvevik.one.charting.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.charting.R
import com.calvevik.one.charting.model.ResultType
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.results.databinding.ListItemResultBinding
import com.calvevik.one.results.model.toResultItem
import com.calvevik.one.results.presentation.adapter.bind

/**
 * The results under a chart, newest first; those of the bar or slice tapped are highlighted.
 */
class ChartDataAdapter(private val context: Context?, private val resultType: ResultType?) :
    RecyclerView.Adapter<ChartDataAdapter.ViewHolder>() {

    interface Listener {
        fun onResultItemSelected(item: ResultEntity)
    }

    private var data: List<ResultEntity> = emptyList()

    private var highlighted: List<ResultEntity> = emptyList()

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun submitData(data: List<ResultEntity>?) {
        // A null list counts as empty. Times are compared as strings, and null times sort last.
        this.data = data.orEmpty().sortedByDescending { it.localDatetime }
        // Every row is rebound, so highlight state is re-applied to the new list as well.
        notifyDataSetChanged()
    }

    fun highlightItems(items: List<ResultEntity>) {
        // toList takes a copy, so later changes to the caller's list do not change which rows are
        // tinted.
        highlighted = items.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.bind(item.toResultItem())
        holder.binding.root.setBackgroundColor(
            if (item in highlighted) ContextCompat.getColor(holder.binding.root.context, R.color.test_conditions_option_background) else 0
        )
        // The listener is read when the click happens, so a listener set after binding still gets
        // clicks.
        holder.binding.root.setOnClickListener { listener?.onResultItemSelected(item) }
    }

    class ViewHolder(val binding: ListItemResultBinding) : RecyclerView.ViewHolder(binding.root)
}
