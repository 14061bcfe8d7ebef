package com.calvevik.one.core.ext

import java.util.Calendar

/**
 * The value of field at now and at each of the numberOfSteps - 1 steps of stepWidth from it, the
 * newest first: DAY_OF_WEEK, 7, -1 gives today's and the six days before.
 */
fun Calendar.getLabelValues(field: Int, numberOfSteps: Int, stepWidth: Int): List<Int> =
    (0 until numberOfSteps).map { step ->
        (clone() as Calendar).apply { add(field, step * stepWidth) }.get(field)
    }

/**
 * The matching time spans in milliseconds, the newest first, each running down from its later
 * bound (first) to its earlier one (last): the span of step i ends i steps from now.
 */
fun Calendar.getTimeRanges(field: Int, numberOfSteps: Int, stepWidth: Int): Array<LongProgression> =
    Array(numberOfSteps) { step ->
        val later = (clone() as Calendar).apply { add(field, step * stepWidth) }.timeInMillis
        val earlier = (clone() as Calendar).apply { add(field, (step + 1) * stepWidth) }.timeInMillis
        later downTo earlier
    }
