package com.calvevik.android.extensions

/**
 * Byte counts as the app stores them (data cap and usage) in decimal megabytes.
 */
fun Long.convertBytesToMegabytes(): Double = toDouble().convertBytesToMegabytes()

@JvmName("convertBytesToMegabytesOf")
fun convertBytesToMegabytes(bytes: Long): Double = bytes.convertBytesToMegabytes()
