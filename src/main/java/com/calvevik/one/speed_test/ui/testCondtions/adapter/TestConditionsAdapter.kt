/*
 * Shows test conditions as a diffing ListAdapter: RecyclerItemDiffCallback decides which rows
 * change on each submitted list, and every row uses the one holder type built by
 * TestConditionsViewHolder.from with the same ItemListener.
 */
package com.calvevik.one.speed_test.ui.testCondtions.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.util.adapter.RecyclerItemDiffCallback
import com.calvevik.one.speed_test.ui.testCondtions.domain.model.TestConditionUi

class TestConditionsAdapter(private val itemListener: ItemListener) :
    ListAdapter<RecyclerItem, TestConditionsViewHolder>(RecyclerItemDiffCallback()) {

    interface ItemListener {
        fun onTestConditionClickListener(testCondition: TestConditionUi, checked: Boolean)
    }

    override fun onBindViewHolder(holder: TestConditionsViewHolder, position: Int) {
        // Items must be TestConditionUi; any other RecyclerItem makes this cast throw.
        holder.bind(getItem(position) as TestConditionUi)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TestConditionsViewHolder = TestConditionsViewHolder.from(parent, itemListener)

}
