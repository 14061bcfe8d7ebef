/*
 * Draws the clustered markers for ResultMarkerItem. Every cluster circle gets the same color
 * resource whatever its size. Each single marker shows its item's own drawable icon when one is
 * set. The constructor makes itself the cluster manager's renderer, so creating an instance is
 * enough to attach it.
 */
package com.calvevik.one.maps.presentation.view

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.calvevik.one.core.ext.generateBitmapDescriptorFromInt
import com.calvevik.one.maps.R

class CustomClusterRenderer(
    private val context: Context,
    map: GoogleMap?,
    clusterManager: ClusterManager<ResultMarkerItem>?,
) : DefaultClusterRenderer<ResultMarkerItem>(context, map, clusterManager) {

    init {
        clusterManager?.renderer = this
    }

    override fun getColor(clusterSize: Int): Int {
        return ContextCompat.getColor(context, R.color.company)
    }

    override fun onBeforeClusterItemRendered(item: ResultMarkerItem, markerOptions: MarkerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        // A null icon leaves whatever marker image the superclass chose.
        item.icon?.let {markerOptions.icon(it.generateBitmapDescriptorFromInt(context))}
        markerOptions.visible(true)
    }
}
