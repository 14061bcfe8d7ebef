/*
 * Requests map markers on each getMapMarkers call and pushes them to MapDelegator, along with a
 * flag saying whether some results have no location. A failure posts an error string resource
 * instead.
 */
package com.calvevik.one.maps.v2.map

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.uiComponents.banner.SKExpandableBanner
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.maps.v2.R
import com.calvevik.one.maps.v2.map.domain.GetMapMarkerUseCase
import io.reactivex.rxkotlin.plusAssign

class MapViewModel(
    private val schedulers: SchedulersProvider,
    val delegator: MapDelegator,
    private val getMapMarkerUseCase: GetMapMarkerUseCase
) : BaseViewModel() {

    var bannerInstance: SKExpandableBanner? = null

    fun getMapMarkers() {
        disposables += getMapMarkerUseCase.invoke()
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe({
                // True only when the list is non-empty and its size equals resultCount. For
                // example, 5 results with 3 markers gives false, so the flag sent below reports
                // that some results lack a location. An empty marker list also sets that flag.
                val isThereAtLeastOneMarker =
                    if (it.mapMarkers.isNotEmpty()) it.resultCount == it.mapMarkers.size else false
                delegator.mapMarkersUpdated().accept(it.mapMarkers)
                delegator.resultsWithoutLocationUpdated().accept(!isThereAtLeastOneMarker)
            }, {
                delegator.errorUpdated(R.string.failed_to_get_map_markers)
            })
    }
}
