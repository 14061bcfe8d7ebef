/*
 * Supplies a map cluster renderer that keeps the default cluster drawing but fills every cluster
 * with one app colour.
 */
package com.calvevik.one.maps.v2.map.helper

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.calvevik.one.maps.v2.R
import com.calvevik.one.maps.v2.map.domain.model.MapMarkerUiItem

class CustomClusterRenderer(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<MapMarkerUiItem>,
) : DefaultClusterRenderer<MapMarkerUiItem>(context, map, clusterManager) {

    /**
     * Ignores clusterSize, so a cluster of 2 and one of 200 get the same colorPrimary fill.
     */
    override fun getColor(clusterSize: Int): Int {
        return ContextCompat.getColor(context, R.color.colorPrimary)
    }
}
