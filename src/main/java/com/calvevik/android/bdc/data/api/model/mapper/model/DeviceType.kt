package com.calvevik.android.bdc.data.api.model.mapper.model

/**
 * The kind of endpoint that ran a test, as its BDC tag.
 */
enum class DeviceType(val tag: String) {
    ANDROID("android")
}
