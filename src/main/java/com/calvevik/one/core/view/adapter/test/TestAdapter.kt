/*
 * Shows a mixed list of test and result models in a RecyclerView, with one view type and one view
 * holder class per model class. getItemViewType maps an item's runtime class to a ModelType
 * ordinal. RecyclerView passes that number to onCreateViewHolder, which builds the holder through
 * its from(parent) factory. onBindViewHolder then casts the holder and the item back to the
 * matching pair. Lists are diffed by ListAdapter using RecyclerItemDiffCallback. Each model class
 * needs a branch in all three methods, or the adapter throws a RuntimeException.
 */
package com.calvevik.one.core.view.adapter.test

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.util.adapter.RecyclerItemDiffCallback
import com.calvevik.one.core.view.adapter.test.model.HttpTestUi
import com.calvevik.one.core.view.adapter.test.model.LatencyTestUi
import com.calvevik.one.core.view.adapter.test.model.ResultInfoUi
import com.calvevik.one.core.view.adapter.test.model.ResultMetaDataUi
import com.calvevik.one.core.view.adapter.test.model.ResultTitleUi
import com.calvevik.one.core.view.adapter.test.model.WebTestUi
import com.calvevik.one.core.view.adapter.test.viewHolder.HttpTestViewHolder
import com.calvevik.one.core.view.adapter.test.viewHolder.LatencyTestViewHolder
import com.calvevik.one.core.view.adapter.test.viewHolder.ResultInfoViewHolder
import com.calvevik.one.core.view.adapter.test.viewHolder.ResultMetaDataViewHolder
import com.calvevik.one.core.view.adapter.test.viewHolder.ResultTitleViewHolder
import com.calvevik.one.core.view.adapter.test.viewHolder.WebTestViewHolder

/**
 * ListAdapter keeps the current list and computes the diff off the main thread, and the methods
 * below read items back through getItem.
 */
class TestAdapter : ListAdapter<RecyclerItem, RecyclerView.ViewHolder>(
  RecyclerItemDiffCallback()
) {

  /**
   * Picks the type from the item's runtime class: for example, a ResultTitleUi gives TITLE,
   * ordinal 4. Any other RecyclerItem subclass throws.
   */
  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)

    return when(item) {
      is HttpTestUi -> ModelType.HTTP.ordinal
      is LatencyTestUi -> ModelType.LATENCY.ordinal
      is ResultInfoUi -> ModelType.RESULT_INFO.ordinal
      is ResultMetaDataUi -> ModelType.RESULT_META_DATA.ordinal
      is ResultTitleUi -> ModelType.TITLE.ordinal
      is WebTestUi -> ModelType.WEB.ordinal
      else -> throw RuntimeException("Can't specify a type for model: $item")
    }
  }

  /**
   * Calls getItemViewType again so that the casts below pair the holder that onCreateViewHolder
   * built for that type with the same model class. A mismatch would fail with a
   * ClassCastException.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)
    val viewType = getItemViewType(position)
    if (viewType == ModelType.HTTP.ordinal) {
      (holder as HttpTestViewHolder).bind(item as HttpTestUi)
    } else if (viewType == ModelType.LATENCY.ordinal) {
      (holder as LatencyTestViewHolder).bind(item as LatencyTestUi)
    } else if (viewType == ModelType.RESULT_INFO.ordinal) {
      (holder as ResultInfoViewHolder).bind(item as ResultInfoUi)
    } else if (viewType == ModelType.RESULT_META_DATA.ordinal) {
      (holder as ResultMetaDataViewHolder).bind(item as ResultMetaDataUi)
    } else if (viewType == ModelType.TITLE.ordinal) {
      (holder as ResultTitleViewHolder).bind(item as ResultTitleUi)
    } else if (viewType == ModelType.WEB.ordinal) {
      (holder as WebTestViewHolder).bind(item as WebTestUi)
    } else {
      throw RuntimeException("Can't find ViewHolder for item $item")
    }
  }

  /**
   * Reverses getItemViewType: viewType 0 builds an HttpTestViewHolder and viewType 5 builds a
   * WebTestViewHolder.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when {
      viewType == ModelType.HTTP.ordinal -> HttpTestViewHolder.from(parent)
      viewType == ModelType.LATENCY.ordinal -> LatencyTestViewHolder.from(parent)
      viewType == ModelType.RESULT_INFO.ordinal -> ResultInfoViewHolder.from(parent)
      viewType == ModelType.RESULT_META_DATA.ordinal -> ResultMetaDataViewHolder.from(parent)
      viewType == ModelType.TITLE.ordinal -> ResultTitleViewHolder.from(parent)
      viewType == ModelType.WEB.ordinal -> WebTestViewHolder.from(parent)
      else -> throw RuntimeException("Can't create ViewHolder for viewType: $viewType")
    }
  }

  // The ordinal of each entry is used as the RecyclerView view type
  enum class ModelType {
    /**
     * Reordering or inserting entries shifts the ordinals, which does no harm only because every
     * comparison goes through ModelType rather than fixed numbers.
     */
    HTTP, LATENCY, RESULT_INFO, RESULT_META_DATA, TITLE, WEB,
  }
}
