/*
 * Output of GetMapMarkerUseCase: the count of all results plus the located markers.
 */
package com.calvevik.one.maps.v2.map.domain.model

data class MapUiItem(
    val resultCount: Int,
    val mapMarkers: List<MapMarkerUiItem>
)
