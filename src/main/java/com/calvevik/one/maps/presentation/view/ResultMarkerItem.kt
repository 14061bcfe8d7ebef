/*
 * Wraps one result as a clustering item. Its position is built from the stored latitude and
 * longitude. Title and snippet are always empty strings, so markers built from it carry no
 * info-window text.
 */
package com.calvevik.one.maps.presentation.view

import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class ResultMarkerItem(
        val serverId: String?,
        val localDateTime: String?,
        val isScheduled: Boolean,
        private val latitude: Double,
        private val longitude: Double,
        val testId: Long?,
        @DrawableRes val icon: Int?,
        val connectionName: String?,
        val connectionType: String?
) : ClusterItem {

    override fun getPosition(): LatLng {
        return LatLng(latitude, longitude)
    }

    override fun getTitle(): String {
        return ""
    }

    override fun getSnippet(): String {
        return ""
    }
}
