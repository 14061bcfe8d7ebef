package com.calvevik.one.core.model.domain

import com.calvevik.one.core.R

/**
 * How far back a chart looks: today, the last 7 days, the last 32 days (eight steps of four) or
 * the last 12 months.
 */
enum class Period(val labelResId: Int) {
    DAY(R.string.today),
    WEEK(R.string.last_7_days),
    MONTH(R.string.last_30_days),
    YEAR(R.string.last_12_months),
}
