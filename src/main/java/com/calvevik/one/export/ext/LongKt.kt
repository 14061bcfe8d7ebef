/*
 * Formats a byte count in binary units with two decimals, and returns an empty string for null or
 * for 1024 GB and above.
 */
package com.calvevik.one.export.ext

import java.text.DecimalFormat
import java.text.Format

internal fun Long?.toFileSize(): String {
    if (this == null) return ""
    val deciFormat: Format = DecimalFormat("0.00")
    val kbValue = 1024F
    val mbValue = kbValue * 1024
    val gbValue = mbValue * 1024
    return when {
        // For example, 1536 bytes is below 1 MB, so 1536 / 1024 gives "1.50 KB".
        this < mbValue -> "${deciFormat.format(this / kbValue)} KB"
        this < gbValue -> "${deciFormat.format(this / mbValue)} MB"
        this < gbValue * 1024 -> "${deciFormat.format(this / gbValue)} GB"
        else -> ""
    }
}
