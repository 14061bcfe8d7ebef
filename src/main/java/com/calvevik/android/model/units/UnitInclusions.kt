/*
 * Names the related sections a unit details request may include.
 */
package com.calvevik.android.model.units

enum class UnitInclusions(val value: String) {
    PANEL("panel"),
    ISP("isp"),
    PACKAGE("package")
}
