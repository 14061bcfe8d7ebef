package com.calvevik.android.extensions

/**
 * Chart values come as floats; they are formatted as the Double form does.
 */
fun Float.localised(significantFigures: Int): String = toDouble().localised(significantFigures)
