/*
 * Contract for starting the challenge, privacy policy and speed test modules. Each one resolves
 * asynchronously to one ShowScreenEvent that names the screen to display.
 */
package com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager

import com.calvevik.one.presentation.main2.activity.domain.model.ShowScreenEvent

import io.reactivex.Single

interface ModuleNavigationManager {
    fun launchChallengeModule(): Single<ShowScreenEvent>

    fun launchPrivacyPolicyModule(): Single<ShowScreenEvent>

    fun launchSpeedTestModule(): Single<ShowScreenEvent>
}
