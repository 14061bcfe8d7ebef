/*
 * Parses a region string, ignoring case, into a RealSpeedRegion.
 */
@file:JvmName("RealSpeedRegionKt")

package com.calvevik.android.model.network.clientBuilder.model

import java.util.Locale

fun String.toRealSpeedRegion(): RealSpeedRegion {
    // Locale.ROOT keeps lowercasing independent of the device locale, so "US1" maps to US_1.
    return when(this.lowercase(Locale.ROOT)) {
        RealSpeedRegion.EU_1.value -> RealSpeedRegion.EU_1
        RealSpeedRegion.US_1.value -> RealSpeedRegion.US_1
        RealSpeedRegion.US_2.value -> RealSpeedRegion.US_2
        else -> {
            // Unknown or empty input throws.
            throw Exception("Invalid region for device: $this");
        }
    }
}
