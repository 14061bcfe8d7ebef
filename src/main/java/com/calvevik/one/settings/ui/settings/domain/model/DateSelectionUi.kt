/*
 * Row model for a date setting: the chosen day, one-based month and year with its display text,
 * picker bounds in milliseconds, and the title as its identifier.
 */
package com.calvevik.one.settings.ui.settings.domain.model

import com.calvevik.one.core.base.RecyclerItem

data class DateSelectionUi(
    val title: Int,
    val type: DateSelectionType,
    val selectedDate: Date,
    val formattedDate: String,
    val minDate: Long,
    val maxDate: Long
) : RecyclerItem() {

    data class Date(
        val day: Int,
        val month: Int,
        val year: Int
    )

    override val identifier: Int
        get() = title
}
