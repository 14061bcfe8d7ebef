/*
 * Maps a localized filter label back to FilterDateRange by comparing it, in order, with the
 * current-locale string resources. The JvmName annotation fixes the Java class name that holds
 * this top-level function.
 */
@file:JvmName("FilterDateRangeKt")

package com.calvevik.one.testHistory.ui.testHistory.domain.model

import android.content.Context

import com.calvevik.one.testHistory.R

/**
 * If both the receiver and the context are null, the first branch compares null with null and
 * returns ALL. A non-null label with a null context matches nothing and throws.
 */
fun String?.toFilterDateRage(context: Context?): FilterDateRange {
    return when(this) {
        context?.getString(R.string.all_time) -> FilterDateRange.ALL
        context?.getString(R.string.today) -> FilterDateRange.DAY
        context?.getString(R.string.last_7_days) -> FilterDateRange.WEEK
        context?.getString(R.string.last_30_days) -> FilterDateRange.MONTH
        context?.getString(R.string.last_12_months) -> FilterDateRange.YEAR
        else -> {
            throw RuntimeException("Failed to map $this to FilterDateRange")
        }
    }
}
