/*
 * Marker data for a clustered map: a position plus the test history row it stands for.
 */
package com.calvevik.one.maps.v2.map.domain.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestHistoryUi

data class MapMarkerUiItem(
    val latLng: LatLng,
    val result: TestHistoryUi
) : ClusterItem {
    override fun getPosition(): LatLng = latLng

    /**
     * The title is the row's id, which may be null.
     */
    override fun getTitle(): String? = result.id

    override fun getSnippet(): String = ""
}
