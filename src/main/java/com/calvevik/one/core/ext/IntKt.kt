/*
 * Renders a drawable resource into a map marker icon, converts between dp and px with the system
 * display density, and adds English ordinal suffixes to days of the month.
 */
package com.calvevik.one.core.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.core.util.Preconditions
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Treats the receiver as a drawable resource id and returns null if it cannot be loaded. The
 * drawable must report a positive intrinsic size, since createBitmap rejects zero or negative
 * dimensions.
 */
fun Int.generateBitmapDescriptorFromInt(context: Context): BitmapDescriptor? {
    val vectorDrawable = ContextCompat.getDrawable(context, this)
    vectorDrawable?.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
    val bitmap = vectorDrawable?.let {
        Bitmap.createBitmap(
            it.intrinsicWidth,
            it.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
    }
    val canvas = bitmap?.let { Canvas(it) }
    if (canvas != null) {
        vectorDrawable?.draw(canvas)
    }
    return bitmap?.let { BitmapDescriptorFactory.fromBitmap(it) }
}

/**
 * For example, 300 px at density 3.0 gives 100 dp.
 */
val Int.toDp
    get() = (this / Resources.getSystem().displayMetrics.density).roundToInt()

val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

@SuppressLint("RestrictedApi")
fun Int.toDayOfMonthSuffix(): String {
    // Values outside 1..31 throw IllegalArgumentException.
    Preconditions.checkArgument(this in 1..31, "Illegal day of month: $this")
    // Chinese-language locales get the bare number with no suffix.
    if (Locale.getDefault().isSystemLanguageChinese) {
        return this.toString()
    }
    // 11, 12 and 13 take "th" even though they end in 1 to 3. Otherwise the last digit picks the
    // suffix, so 22 gives "22nd" and 23 gives "23rd".
    return if (this in 11..13) {
        "${this}th"
    } else when (this % 10) {
        1 -> "${this}st"
        2 -> "${this}nd"
        3 -> "${this}rd"
        else -> "${this}th"
    }
}
