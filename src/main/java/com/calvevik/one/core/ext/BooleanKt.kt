package com.calvevik.one.core.ext

/**
 * 1 for true and 0 for false, so that flags can be counted.
 */
fun Boolean.toInt(): Int = if (this) 1 else 0
