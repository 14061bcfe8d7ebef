/*
 * Adapts a test history result and its LatLng to the Huawei clustering item interface: coordinates
 * come from latLng, the title is the result's id, and the snippet is always empty.
 */
package com.calvevik.one.maps.v2.map.huawei

import com.google.android.gms.maps.model.LatLng
import com.huawei.clustering.ClusterItem
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestHistoryUi

data class HuaweiMapMarkerUiItem(
    val latLng: LatLng,
    val result: TestHistoryUi,
) : ClusterItem {

    override fun getLatitude(): Double {
        return latLng.latitude
    }

    override fun getLongitude(): Double {
        return latLng.longitude
    }

    override fun getSnippet(): String {
        return ""
    }

    override fun getTitle(): String? {
        return result.id
    }
}
