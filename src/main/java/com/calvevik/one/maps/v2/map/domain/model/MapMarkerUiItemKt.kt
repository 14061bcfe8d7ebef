/*
 * Copies a marker's position and row into the Huawei marker type.
 */
package com.calvevik.one.maps.v2.map.domain.model

import com.calvevik.one.maps.v2.map.huawei.HuaweiMapMarkerUiItem

fun MapMarkerUiItem.toHuaweiMarker() = HuaweiMapMarkerUiItem(
    latLng = latLng,
    result = result
)
