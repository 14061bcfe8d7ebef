package com.calvevik.android.model

/**
 * The submission schema: V1 metrics, or V2 broadband data collection (BDC).
 */
enum class SKSchemaVersion(val value: Int) {
    V1(1),
    V2(2)
}
