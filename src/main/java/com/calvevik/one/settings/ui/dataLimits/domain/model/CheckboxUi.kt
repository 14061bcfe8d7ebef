/*
 * Holds a checkbox row's title and its ticked state.
 */
package com.calvevik.one.settings.ui.dataLimits.domain.model

import com.calvevik.one.core.base.RecyclerItem

/**
 * A row to tick.
 */
data class CheckboxUi(val title: Int, val selected: Boolean) : RecyclerItem() {
    /**
     * Rows with the same title share an identifier.
     */
    override val identifier: Int
        get() = title
}
