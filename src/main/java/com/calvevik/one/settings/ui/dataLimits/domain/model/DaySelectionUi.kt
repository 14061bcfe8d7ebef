package com.calvevik.one.settings.ui.dataLimits.domain.model

import com.calvevik.one.core.base.RecyclerItem

/**
 * The day of the month on which the data limit starts again: value is its label ("1st"),
 * unformattedValue the day itself.
 */
data class DaySelectionUi(val title: Int, val value: String, val unformattedValue: Int) : RecyclerItem() {
    override val identifier: Int
        get() = title
}
