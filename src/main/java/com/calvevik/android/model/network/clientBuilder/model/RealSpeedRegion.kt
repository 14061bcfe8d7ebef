/*
 * Region codes that are substituted into RealSpeed API host names.
 */
package com.calvevik.android.model.network.clientBuilder.model

enum class RealSpeedRegion(val value: String) {
    EU_1("eu1"), US_1("us1"), US_2("us2")
}
