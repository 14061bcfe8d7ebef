/*
 * Maps a Module to the ModuleNavigationManager call that launches it, and returns that call's
 * Single of ShowScreenEvent unchanged.
 */
package com.calvevik.one.presentation.main2.activity

import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.presentation.main2.activity.domain.model.ShowScreenEvent
import com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.ModuleNavigationManager
import io.reactivex.Single

/**
 * The first screen of the module the user picked.
 */
class GetModuleNavigationUseCase(private val moduleNavigationManager: ModuleNavigationManager) {
    /**
     * Used as an expression with no else, the when must cover every Module value, so adding a
     * value needs a branch here before the code compiles.
     */
    operator fun invoke(module: Module): Single<ShowScreenEvent> = when (module) {
        Module.SPEED_TEST -> moduleNavigationManager.launchSpeedTestModule()
        Module.PRIVACY_POLICY -> moduleNavigationManager.launchPrivacyPolicyModule()
        Module.CHALLENGE -> moduleNavigationManager.launchChallengeModule()
    }
}
