/*
 * Double helpers for rounding to significant figures, dividing by 1024, and treating zero or NaN
 * as missing.
 */
package com.calvevik.one.core.ext

import java.math.BigDecimal
import java.math.MathContext

/**
 * For example, 1234.5 rounded to 2 figures becomes "1.2E+3", which parses back as 1200f.
 */
fun Double.round(significantFigures: Int): Float =
    BigDecimal(this)
        .round(MathContext(significantFigures))
        .toString()
        .toFloat()

fun Double.convertMegabytesToGigabytes() = this / 1024

/**
 * Null and 0.0 both count as missing.
 */
fun Double?.validValueOrNull() = this.takeIf { it != null && it != 0.0 }

fun Double.ifNaN(defaultValue: () -> Double) =
    if (isNaN()) defaultValue() else this
