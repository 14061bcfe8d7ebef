/*
 * Contract for choosing which speed test screen to show, delivered as a single ShowScreenEvent.
 */
package com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.speedTest

import com.calvevik.one.presentation.main2.activity.domain.model.ShowScreenEvent

import io.reactivex.Single

interface SpeedTestFlowManager {
    fun determineScreen(): Single<ShowScreenEvent>
}
