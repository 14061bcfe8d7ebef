/*
 * Date-range choices for filtering test history, from all time down to today.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain.model

enum class FilterDateRange {
    ALL,
    DAY,
    WEEK,
    MONTH,
    YEAR
}
