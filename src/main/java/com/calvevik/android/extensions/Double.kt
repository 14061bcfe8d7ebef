package com.calvevik.android.extensions

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

fun Double.convertBytesToMegabits(): Double {
    // Uses decimal units, so 1,500,000 bytes gives 12.0 megabits.
    return this * 8 / 1_000 / 1_000
}

@JvmName("convertBytesToMegabitsOf")
fun convertBytesToMegabits(bytes: Double): Double = bytes.convertBytesToMegabits()

fun Double.convertBytesToMegabytes(): Double {
    // Uses decimal units, so 1,500,000 bytes gives 1.5 megabytes.
    return this / 1_000 / 1_000
}

fun Double.localised(significantFigures : Int) : String {
    // NaN and infinities become zero because BigDecimal cannot represent them.
    val rValue : Double = if (this.isNaN() or this.isInfinite()) 0.0 else this
    val format = NumberFormat.getInstance(Locale.getDefault())
    format.isGroupingUsed = false
    format.minimumFractionDigits = 1
    format.maximumFractionDigits = 2
    val mathContext = MathContext(significantFigures, RoundingMode.HALF_UP)
    // Rounds to significantFigures before formatting, so 12.345 at three figures gives "12.3" in
    // the default locale.
    val bigNum = BigDecimal(rValue, mathContext)
    return format.format (bigNum)
}

fun Double.round(decimalPlaces: Int): String {
    // Uses the default locale, so the decimal separator may be a comma.
    return String.format("%.${decimalPlaces}f", this)
}


/**
 * Returns the value with AT LEAST requestedDecimalPlaces decimal places.
 * Values that already have more decimal places are kept as they are.
 */
fun Double.roundToAtLeast(requestedDecimalPlaces: Int) : BigDecimal {

    // For example, 1.5 with four requested places gives 1.5000, and 1.23456 keeps all five places.
    val doubleParts: MutableList<String> = this.toString().splitToSequence(".").toMutableList()

    // Take this.toString(), split.  If the string representation has at least this
    // length of decimal places (4, 8, etc) then
    // we return it.
    if (doubleParts[1].length < requestedDecimalPlaces) {
        // If not, use round to lengthen it using string formatting to guarantee it.
        return BigDecimal(roundUS(requestedDecimalPlaces))
    }

    // Built from toString() so the value keeps its shortest decimal representation.
    return BigDecimal(this.toString())
}

fun Double.roundUS(decimalPlaces: Int): String {
    // Always formats in the US locale.
    return String.format(java.util.Locale.US, "%.${decimalPlaces}f", this)
}

fun Double.roundToSignificantFigures(significantFigures : Int) : String {
    if (this.isInfinite() or this.isNaN()) {
        return "0.0"
    }

    // Uses the exact binary value, so 0.1234 at three figures gives "0.123".
    val bd = BigDecimal(this)
    val roundedBd = bd.round(MathContext(significantFigures))
    val d = roundedBd.toDouble()
    return d.toString()
}
