/*
 * Chooses the first screen to show by asking the repository for incomplete onboarding gates and
 * opening the screen for the first one. When no gate is pending, or the gate type has no screen
 * here, it falls back to a landing screen taken from the first entry of the menu_items remote
 * config. Each call creates new fragment instances inside the event. Errors, including the
 * landing-screen exception, are logged and passed on.
 */
package com.calvevik.one.presentation.main2.activity.domain

import androidx.core.os.bundleOf
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.core.data.onboarding.OnboardingRepository
import com.calvevik.one.core.ext.serialiseJsonList
import com.calvevik.one.core.model.domain.OnboardingGateType
import com.calvevik.one.core.navigation.model.ContactFlow
import com.calvevik.one.home.ui.home.HomeFragment
import com.calvevik.one.presentation.main2.activity.domain.model.MenuItemScreen
import com.calvevik.one.presentation.main2.activity.domain.model.RemoteMenuItem
import com.calvevik.one.presentation.main2.activity.domain.model.ShowScreenEvent
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsFragment
import com.calvevik.one.settings.ui.dataSharing.DataSharingFragment
import com.calvevik.one.settings.ui.schedulerOptions.SchedulerOptionsFragment
import com.calvevik.one.speed_test.ui.runTest.RunTestFragment
import io.reactivex.Single
import logging.Logger

class GetOnboardingGateUseCase(
    private val onboardingRepository: OnboardingRepository,
    private val remoteConfig: FirebaseRemoteConfig,
) {

    // The first remote menu item decides which screen is shown when no onboarding gate is pending.
    private fun landingScreen(): Single<ShowScreenEvent> = Single.fromCallable {
        // An empty list, or a first item without a screen, gives null here and reaches the
        // throwing branch below, as does any screen other than TEST or HOME.
        val landingScreen = remoteConfig
            .getString("menu_items")
            .serialiseJsonList(RemoteMenuItem::class.java)
            .firstOrNull()
            ?.screen

        when (landingScreen) {
            MenuItemScreen.TEST -> ShowScreenEvent(
                screen = RunTestFragment(),
                animate = false
            )
            MenuItemScreen.HOME -> ShowScreenEvent(
                screen = HomeFragment(),
                animate = false
            )
            else -> throw RuntimeException("Unexpected screen type ${landingScreen?.name}} detected")
        }
    }

    operator fun invoke(): Single<ShowScreenEvent> =
        onboardingRepository.getIncompleteOnboardingGates()
            .flatMapSingle { onboardingGates ->
                if (onboardingGates.isEmpty()) {
                    landingScreen()
                } else {
                    // Only the first gate in the list is considered, so the order the repository
                    // returns sets the onboarding order.
                    when (onboardingGates.first().type) {
                        OnboardingGateType.CONTACT_DETAILS -> Single.just(
                            ShowScreenEvent(
                                screen = DataSharingFragment(),
                                payload = bundleOf("contact::flow" to ContactFlow.ONBOARDING),
                                animate = true
                            )
                        )
                        OnboardingGateType.SCHEDULER -> Single.just(
                            ShowScreenEvent(
                                screen = SchedulerOptionsFragment(),
                                animate = true
                            )
                        )
                        // Unlike the other two gate screens, this one is shown without animation.
                        OnboardingGateType.DATA_LIMITS -> Single.just(
                            ShowScreenEvent(
                                screen = DataLimitOptionsFragment(),
                                animate = false
                            )
                        )
                        else -> {
                            // Gate types without a case above are handled as if no gate were
                            // pending.
                            landingScreen()
                        }
                    }
                }
            }
            .doOnError { Logger.logThrowable(it) }
}
