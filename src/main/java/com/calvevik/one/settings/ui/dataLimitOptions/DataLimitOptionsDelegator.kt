/*
 * Carries the data-limits-updated signal from the view model to the screen through one publish
 * relay. The view model pushes into it through the consumer, and the screen reads from it through
 * the observable. The relay keeps no history, so events sent while nobody is subscribed are lost.
 */
package com.calvevik.one.settings.ui.dataLimitOptions

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class DataLimitOptionsDelegator @Inject constructor() : BaseDelegator() {

    private val dataLimitsUpdatedEventRelay: PublishRelay<DataLimitsUpdatedEvent> = PublishRelay.create()

    fun dataLimitsSet(): Observable<DataLimitsUpdatedEvent> = dataLimitsUpdatedEventRelay

    fun dataLimitsUpdated(): Consumer<DataLimitsUpdatedEvent> = dataLimitsUpdatedEventRelay
}
