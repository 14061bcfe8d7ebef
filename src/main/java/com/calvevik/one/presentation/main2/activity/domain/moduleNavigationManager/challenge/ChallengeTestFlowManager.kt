/*
 * Contract for choosing which challenge test screen to show, delivered as a single
 * ShowScreenEvent.
 */
package com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.challenge

import com.calvevik.one.presentation.main2.activity.domain.model.ShowScreenEvent

import io.reactivex.Single

interface ChallengeTestFlowManager {
    fun determineScreen(): Single<ShowScreenEvent>
}
