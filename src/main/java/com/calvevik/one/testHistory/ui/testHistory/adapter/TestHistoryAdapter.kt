/*
 * Shows a mixed list of history results, averages and the selection header, with ListAdapter
 * diffing submitted lists through RecyclerItemDiffCallback. The item's class selects a ModelType
 * ordinal as its view type. Creation maps that ordinal to a view holder factory, and binding casts
 * both holder and item back using the same ordinal. Clicks from result rows and the header row go
 * to the single ItemListener passed in.
 */
package com.calvevik.one.testHistory.ui.testHistory.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.util.adapter.RecyclerItemDiffCallback
import com.calvevik.one.testHistory.ui.testHistory.domain.model.AverageResultUi
import com.calvevik.one.testHistory.ui.testHistory.domain.model.DeleteResultUi
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestHistoryUi

class TestHistoryAdapter(private val itemListener: ItemListener) :
    ListAdapter<RecyclerItem, RecyclerView.ViewHolder>(RecyclerItemDiffCallback()) {

    /**
     * Any RecyclerItem other than these three UI models throws, so a submitted list may contain
     * only these types.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is TestHistoryUi -> ModelType.RESULT.ordinal
        is AverageResultUi -> ModelType.AVERAGE.ordinal
        is DeleteResultUi -> ModelType.DELETE.ordinal
        else -> throw RuntimeException("Can't specify a type for model $item")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The view type is recomputed from the item itself, so the casts below hold as long as
        // this mapping and onCreateViewHolder agree.
        when (getItemViewType(position)) {
            ModelType.RESULT.ordinal -> {
                (holder as TestHistoryViewHolder).bind(item as TestHistoryUi)
            }
            ModelType.AVERAGE.ordinal -> {
                (holder as AverageResultViewHolder).bind(item as AverageResultUi)
            }
            ModelType.DELETE.ordinal -> {
                (holder as DeleteResultViewHolder).bind(item as DeleteResultUi)
            }
            else -> throw RuntimeException("Can't find ViewHolder for item $item")
        }
    }

    /**
     * Each view type gets its own holder class. The average holder takes no listener because its
     * row has no click handling.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ModelType.RESULT.ordinal -> {
                TestHistoryViewHolder.from(parent, itemListener)
            }
            ModelType.AVERAGE.ordinal -> {
                AverageResultViewHolder.from(parent)
            }

            ModelType.DELETE.ordinal -> {
                DeleteResultViewHolder.from(parent, itemListener)
            }
            else -> throw RuntimeException("can't create ViewHolder for viewType: $viewType")
        }

    interface ItemListener {
        fun onTestHistoryItemClickListener(item: TestHistoryUi)

        /**
         * item defaults to null, so the header row calls this with only the mode flag, while
         * result rows can pass their item.
         */
        fun onSelectClickListener(
            selected: Boolean,
            item: TestHistoryUi? = null
        )

        fun onDeleteClickListener()

        fun onSelectAllClickListener(allSelected: Boolean)
    }

    /**
     * View types are these ordinals, RESULT 0, AVERAGE 1 and DELETE 2. Every branch uses ordinal,
     * so reordering the entries stays consistent within the adapter.
     */
    enum class ModelType {
        RESULT, AVERAGE, DELETE
    }
}
