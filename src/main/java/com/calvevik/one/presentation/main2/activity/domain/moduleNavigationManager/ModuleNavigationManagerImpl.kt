/*
 * Implements module navigation by handing the challenge and speed test launches to their flow
 * managers, whose stored state decides the screen. The privacy policy launch reads no state and
 * always returns the same kind of screen.
 */
package com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager

import com.calvevik.one.presentation.main2.activity.domain.model.ShowScreenEvent
import com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.challenge.ChallengeTestFlowManager
import com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.speedTest.SpeedTestFlowManager
import com.calvevik.one.settings.ui.privacyPolicy.PrivacyPolicyFragment

import io.reactivex.Single

class ModuleNavigationManagerImpl(
    private val speedTestFlowManager: SpeedTestFlowManager,
    private val challengeTestFlowManager: ChallengeTestFlowManager
) : ModuleNavigationManager {
    /**
     * The result and any error come straight from the challenge flow manager's Single.
     */
    override fun launchChallengeModule(): Single<ShowScreenEvent> = challengeTestFlowManager.determineScreen()

    /**
     * Emits a new PrivacyPolicyFragment at once, with animation on and no bundle argument passed.
     */
    override fun launchPrivacyPolicyModule(): Single<ShowScreenEvent> = Single.just(ShowScreenEvent(PrivacyPolicyFragment(), animate = true))

    override fun launchSpeedTestModule(): Single<ShowScreenEvent> = speedTestFlowManager.determineScreen()
}
