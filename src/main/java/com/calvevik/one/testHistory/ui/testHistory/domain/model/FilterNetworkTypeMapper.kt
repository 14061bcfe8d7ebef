/*
 * Maps a localized network label back to FilterNetworkType by exact comparison with string
 * resources, checked in order. The JvmName annotation fixes the Java class name of this file.
 */
@file:JvmName("FilterNetworkTypeKt")

package com.calvevik.one.testHistory.ui.testHistory.domain.model

import android.content.Context

import com.calvevik.one.testHistory.R

/**
 * A null label with a null context matches the first branch and yields ALL. Any other unmatched
 * label throws.
 */
fun String?.toFilterNetworkType(context: Context?): FilterNetworkType {
    return when(this) {
        context?.getString(R.string.all) -> FilterNetworkType.ALL
        context?.getString(R.string.wifi) -> FilterNetworkType.WI_FI
        context?.getString(R.string.mobile) -> FilterNetworkType.CELLULAR
        else -> {
            throw RuntimeException("Failed to map $this to FilterNetworkType")
        }
    }
}
