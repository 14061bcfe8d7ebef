/*
 * Shows one stored result as a row of the results list. The constructor inflates the row layout
 * into this frame, and bind converts the entity to a list item and hands it to the row binding.
 */
package com.calvevik.one.scheduled.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.results.databinding.ListItemResultBinding
import com.calvevik.one.results.model.toResultItem
import com.calvevik.one.results.presentation.adapter.bind

/**
 * The last scheduled test's result, as a row of the results list.
 */
class LastResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the row is added as a child of this frame during
     * construction.
     */
    private val binding = ListItemResultBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Can be called again with another result; toResultItem and the binding's bind extension do
     * all the mapping.
     */
    fun bind(result: ResultEntity) = binding.bind(result.toResultItem())
}
