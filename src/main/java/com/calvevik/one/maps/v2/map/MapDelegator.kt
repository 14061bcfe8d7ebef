/*
 * Carries map data from producers to observers through two PublishRelays. Each relay is exposed
 * twice: as an Observable for subscribers and as a Consumer for producers. A PublishRelay replays
 * nothing, so a subscriber sees only values accepted after it subscribes.
 */
package com.calvevik.one.maps.v2.map

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.maps.v2.map.domain.model.MapMarkerUiItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class MapDelegator : BaseDelegator() {

    // Map marker items public plumbing
    private val mapMarkerItemsRelay = PublishRelay.create<List<MapMarkerUiItem>>()
    fun mapMarkers(): Observable<List<MapMarkerUiItem>> = mapMarkerItemsRelay
    fun mapMarkersUpdated(): Consumer<List<MapMarkerUiItem>> = mapMarkerItemsRelay

    // Whether some results have no location
    private val resultsWithoutLocationRelay = PublishRelay.create<Boolean>()
    fun resultsWithoutLocation(): Observable<Boolean> = resultsWithoutLocationRelay
    fun resultsWithoutLocationUpdated(): Consumer<Boolean> = resultsWithoutLocationRelay
}
