/*
 * Row state for delete mode, telling whether selection controls show and whether every item is
 * selected. Its list identity is id.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain.model

import com.calvevik.one.core.base.RecyclerItem

data class DeleteResultUi(
    val id: Int = 0,
    val shouldShowSelectionControls: Boolean = false,
    val allItemsSelected: Boolean = false
): RecyclerItem() {
    override val identifier: Int get() = id
}
