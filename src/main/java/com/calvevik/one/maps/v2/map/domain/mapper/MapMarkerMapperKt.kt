/*
 * Turns stored summary-and-result pairs into map markers, keeping only pairs whose result has both
 * latitude and longitude, in list order.
 */
package com.calvevik.one.maps.v2.map.domain.mapper

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.calvevik.one.core.data.result.cache.summary.SummaryAndResult
import com.calvevik.one.core.util.dateTime.DateTimeHelper
import com.calvevik.one.maps.v2.map.domain.model.MapMarkerUiItem
import com.calvevik.one.testHistory.ui.testHistory.domain.mapper.toUiModel

fun List<SummaryAndResult>.toMapMarkers(
    context: Context,
    dateTimeHelper: DateTimeHelper
): List<MapMarkerUiItem> {
    val markers = mutableListOf<MapMarkerUiItem>()

    this.forEach {
        val result = it.result

        // The safe call also drops pairs with no result, and a pair with only one coordinate is
        // skipped, so an empty or unlocated list yields no markers.
        if (result?.latitude != null && result.longitude != null) {
            val mapMarkerUiItem = MapMarkerUiItem(
                latLng = LatLng(result.latitude!!, result.longitude!!),
                result = it.summary.toUiModel(context, dateTimeHelper)
            )
            markers.add(mapMarkerUiItem)
        }
    }
    return markers
}
