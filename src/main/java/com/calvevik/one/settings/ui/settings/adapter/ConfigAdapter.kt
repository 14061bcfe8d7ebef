/*
 * Renders a mixed settings list in a RecyclerView, with one view layout per model class.
 * getItemViewType maps each RecyclerItem subtype to a ModelType ordinal. RecyclerView passes that
 * number to onCreateViewHolder to build the matching holder. onBindViewHolder recomputes the same
 * number from the item to cast holder and item together. Items arrive through
 * ListAdapter.submitList and are compared by RecyclerItemDiffCallback. Every holder except
 * ValueViewHolder and TitleViewHolder receives the shared ItemListener.
 */
package com.calvevik.one.settings.ui.settings.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.util.adapter.RecyclerItemDiffCallback
import com.calvevik.one.settings.ui.dataLimits.domain.model.CheckboxUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.DataLimitSelectionUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.DaySelectionUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.SchedulerFrequencySelectionUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.SwitchUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.TitleUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.ValueUi
import com.calvevik.one.settings.ui.settings.adapter.viewHolder.CheckboxViewHolder
import com.calvevik.one.settings.ui.settings.adapter.viewHolder.DataLimitSelectionViewHolder
import com.calvevik.one.settings.ui.settings.adapter.viewHolder.DateSelectionViewHolder
import com.calvevik.one.settings.ui.settings.adapter.viewHolder.DaySelectionViewHolder
import com.calvevik.one.settings.ui.settings.adapter.viewHolder.FrequencySelectionViewHolder
import com.calvevik.one.settings.ui.settings.adapter.viewHolder.SwitchViewHolder
import com.calvevik.one.settings.ui.settings.adapter.viewHolder.TitleViewHolder
import com.calvevik.one.settings.ui.settings.adapter.viewHolder.ValueViewHolder
import com.calvevik.one.settings.ui.settings.domain.model.DateSelectionUi

class ConfigAdapter(private val itemListener: ItemListener) :
    ListAdapter<RecyclerItem, RecyclerView.ViewHolder>(RecyclerItemDiffCallback()) {

    /**
     * The ordinals serve as the view-type ints: CONFIRMATION is 0 and CHECKBOX is 7. All three
     * methods below match on ordinal, so a new constant needs a branch in each of them.
     */
    enum class ModelType {
        CONFIRMATION,
        DAY_SELECTION,
        VALUE,
        FREQUENCY,
        TITLE,
        SWITCH,
        DATE,
        CHECKBOX
    }

    /**
     * The adapter does not call this itself; it only passes it to the holders through their from()
     * factories, which receive an item and a Context.
     */
    interface ItemListener {
        fun onConfigItemClickListener(item: RecyclerItem, context: Context)
    }

    /**
     * Picks the type from the item's runtime class. For example, a SwitchUi at any position yields
     * SWITCH.ordinal, which is 5. Any RecyclerItem that is not one of the eight listed models
     * throws, so a submitted list may contain only these.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when(item) {
            is DataLimitSelectionUi -> {
                ModelType.CONFIRMATION.ordinal
            }
            is DaySelectionUi -> {
                ModelType.DAY_SELECTION.ordinal
            }
            is ValueUi -> {
                ModelType.VALUE.ordinal
            }
            is SchedulerFrequencySelectionUi -> {
                ModelType.FREQUENCY.ordinal
            }
            is TitleUi -> {
                ModelType.TITLE.ordinal
            }
            is SwitchUi -> {
                ModelType.SWITCH.ordinal
            }
            is DateSelectionUi -> {
                ModelType.DATE.ordinal
            }
            is CheckboxUi -> {
                ModelType.CHECKBOX.ordinal
            }
            else -> {
                // An unmapped model crashes the list at layout time instead of being skipped.
                throw RuntimeException("Can't specify a type for model: $item")
            }
        }
    }

    /**
     * RecyclerView created this holder with the type that getItemViewType returns for this
     * position. Recomputing it here picks the branch whose casts match, as long as each ordinal
     * names the same holder class here and in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (getItemViewType(position)) {
            ModelType.CONFIRMATION.ordinal -> {
                (holder as DataLimitSelectionViewHolder).bind(item as DataLimitSelectionUi)
            }
            ModelType.DAY_SELECTION.ordinal -> {
                (holder as DaySelectionViewHolder).bind(item as DaySelectionUi)
            }
            ModelType.VALUE.ordinal -> {
                (holder as ValueViewHolder).bind(item as ValueUi)
            }
            ModelType.FREQUENCY.ordinal -> {
                (holder as FrequencySelectionViewHolder).bind(item as SchedulerFrequencySelectionUi)
            }
            ModelType.TITLE.ordinal -> {
                (holder as TitleViewHolder).bind(item as TitleUi)
            }
            ModelType.SWITCH.ordinal -> {
                (holder as SwitchViewHolder).bind(item as SwitchUi)
            }
            ModelType.DATE.ordinal -> {
                (holder as DateSelectionViewHolder).bind(item as DateSelectionUi)
            }
            ModelType.CHECKBOX.ordinal -> {
                (holder as CheckboxViewHolder).bind(item as CheckboxUi)
            }
            else -> {
                throw RuntimeException("Can't find ViewHolder for item $item")
            }
        }
    }

    /**
     * viewType comes from getItemViewType, so it lies in 0..7. Each branch must build the holder
     * class that the same ordinal's branch in onBindViewHolder casts to, or that cast throws
     * ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            ModelType.CONFIRMATION.ordinal -> {
                DataLimitSelectionViewHolder.from(parent, itemListener)
            }
            ModelType.DAY_SELECTION.ordinal -> {
                DaySelectionViewHolder.from(parent, itemListener)
            }
            ModelType.VALUE.ordinal -> {
                // ValueViewHolder and TitleViewHolder are built without itemListener, unlike the
                // other holders.
                ValueViewHolder.from(parent)
            }
            ModelType.FREQUENCY.ordinal -> {
                FrequencySelectionViewHolder.from(parent, itemListener)
            }
            ModelType.TITLE.ordinal -> {
                TitleViewHolder.from(parent)
            }
            ModelType.SWITCH.ordinal -> {
                SwitchViewHolder.from(parent, itemListener)
            }
            ModelType.DATE.ordinal -> {
                DateSelectionViewHolder.from(parent, itemListener)
            }
            ModelType.CHECKBOX.ordinal -> {
                CheckboxViewHolder.from(parent, itemListener)
            }
            else -> {
                // Reached only for a number outside the ModelType ordinals.
                throw RuntimeException("Can't create ViewHolder for viewType: $viewType")
            }
        }
    }
}
