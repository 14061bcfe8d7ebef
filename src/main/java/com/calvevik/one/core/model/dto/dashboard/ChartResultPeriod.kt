/*
 * Result periods, each pairing a label resource with an aggregation string, a label count and a
 * delta.
 */
package com.calvevik.one.core.model.dto.dashboard

import com.calvevik.one.core.R

enum class ChartResultPeriod(val labelResId: Int, val timeAggregation: String, val labelCount: Int, val delta: Int) {
    DAY(R.string.day, "four_hourly", 7, 1),
    WEEK(R.string.week, "daily", 6, 6),
    MONTH(R.string.month, "weekly", 5, 30),
    YEAR(R.string.year, "monthly", 4, 330),
    /**
     * List variants reuse the labels but change the numbers: WEEK_LIST has 7 labels and delta 7,
     * where WEEK has 6 and 6.
     */
    DAY_LIST(R.string.day, "hourly", 7, 1),
    WEEK_LIST(R.string.week, "daily", 7, 7),
    MONTH_LIST(R.string.month, "daily", 30, 30),
    YEAR_LIST(R.string.year, "monthly", 12, 365),
}
