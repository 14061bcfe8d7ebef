/*
 * Formats throughput as a localised megabit string.
 */
package com.calvevik.one.core.ext

import com.calvevik.android.extensions.convertBytesToMegabits
import com.calvevik.android.extensions.localised
import com.calvevik.android.model.domain.HttpResult

fun HttpResult.toFormattedThroughput(significantFigures: Int): String =
    this.throughput.toFormattedThroughput(significantFigures)

/**
 * A null throughput yields an empty string rather than null.
 */
fun Int?.toFormattedThroughput(significantFigures: Int): String =
    this?.run {
        val megabits = toDouble().convertBytesToMegabits()
        megabits.localised(significantFigures)
    }.orEmpty()
