/*
 * Marks whether a date selection is the start or the end of a range.
 */
package com.calvevik.one.settings.ui.settings.domain.model

enum class DateSelectionType {
    TYPE_START, TYPE_END
}
