/*
 * Shared spacing in density-independent pixels, applied as padding around the screen content.
 */
package com.calvevik.one.executor

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object AppMargin {
    val default: Dp = 16.dp
}
