/*
 * Shows a flat list of HeaderItem and ResultItem rows as two view types, and hands the same list
 * to the sticky-header layout manager through getAdapterData. ResultsActivity replaces the list
 * with setData and then notifies, because setData alone does not. Taps on result rows go to the
 * listener given to setListener.
 */
package com.calvevik.one.results.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.calvevik.one.results.databinding.ListItemResultBinding
import com.calvevik.one.results.databinding.ListItemResultHeaderBinding
import com.calvevik.one.results.model.IListItem
import com.calvevik.one.results.model.impl.HeaderItem
import com.calvevik.one.results.model.impl.ResultItem

/**
 * Day headers and result rows. A tap on a result row goes to the listener; headers take no taps.
 */
class ResultAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderHandler {

    interface Listener {
        fun onResultItemSelected(item: ResultItem)
    }

    private var data: List<IListItem> = emptyList()

    /**
     * While this is null, taps on result rows are ignored.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setData(data: List<IListItem>) {
        this.data = data
    }

    override fun getAdapterData(): List<IListItem> = data

    override fun getItemCount() = data.size

    /**
     * Any item that is not a HeaderItem gets the result type. For example, the list [header,
     * result, result] yields the types 0, 1, 1.
     */
    override fun getItemViewType(position: Int) = if (data[position] is HeaderItem) TYPE_HEADER else TYPE_RESULT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(ListItemResultHeaderBinding.inflate(inflater, parent, false))
        } else {
            ResultViewHolder(ListItemResultBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items other than HeaderItem or ResultItem bind nothing and keep whatever the recycled
        // view showed.
        when (val item = data[position]) {
            is HeaderItem -> (holder as HeaderViewHolder).binding.tvDate.text = item.date
            is ResultItem -> (holder as ResultViewHolder).binding.apply {
                bind(item)
                // Set again on every bind, so a recycled row reports the item it now shows, not
                // the one it was created for.
                root.setOnClickListener { listener?.onResultItemSelected(item) }
            }
        }
    }

    private class HeaderViewHolder(val binding: ListItemResultHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    private class ResultViewHolder(val binding: ListItemResultBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_RESULT = 1
    }
}

/**
 * Fills a result row; the scheduled-test screen shows its last result in the same row.
 */
fun ListItemResultBinding.bind(item: ResultItem) {
    // A null icon leaves the previous image in place, so a recycled row can keep another result's
    // icon.
    item.icon?.let { ivIcon.setImageResource(it) }
    tvTime.text = item.time
    tvConnection.text = item.connectionName
    tvDownload.text = item.download
    tvUpload.text = item.upload
    tvLatency.text = item.latency
}
