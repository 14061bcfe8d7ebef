/*
 * Holds the data-limits screen state in two publish relays. Each relay is exposed as an Observable
 * for listeners and as a Consumer for whoever pushes updates.
 */
package com.calvevik.one.settings.ui.dataLimits

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.core.base.RecyclerItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class DataLimitsDelegator : BaseDelegator() {

    /**
     * A publish relay does not replay, so a subscriber misses any value accepted before it
     * attached.
     */
    private val dataLimitsConfigRelay = PublishRelay.create<List<RecyclerItem>>()
    fun dataLimitsConfig(): Observable<List<RecyclerItem>> = dataLimitsConfigRelay
    fun dataLimitsConfigUpdated(): Consumer<List<RecyclerItem>> = dataLimitsConfigRelay

    private val capDataUsageEnabledRelay = PublishRelay.create<Boolean>()
    fun capDataUsageEnabled(): Observable<Boolean> = capDataUsageEnabledRelay
    fun capDataUsageEnabledUpdated(): Consumer<Boolean> = capDataUsageEnabledRelay
}
