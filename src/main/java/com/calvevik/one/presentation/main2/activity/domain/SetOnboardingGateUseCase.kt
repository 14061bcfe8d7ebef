/*
 * Sets the completed flag of one onboarding gate through the repository and turns the Boolean
 * result into a stream: true emits OnboardingGateSetEvent, and false fails with
 * OnboardingGateStateException.
 */
package com.calvevik.one.presentation.main2.activity.domain

import com.calvevik.one.core.data.onboarding.OnboardingRepository
import com.calvevik.one.core.model.domain.OnboardingGateType
import com.calvevik.one.presentation.main2.activity.domain.model.OnboardingGateSetEvent
import com.calvevik.one.presentation.main2.activity.domain.model.exception.OnboardingGateStateException

import io.reactivex.Single

class SetOnboardingGateUseCase(private val onboardingRepository: OnboardingRepository) {
    fun invoke(gate: OnboardingGateType, completed: Boolean): Single<OnboardingGateSetEvent> =
        onboardingRepository.setCompletedGate(gate, completed).flatMap {
            if (it) Single.just(OnboardingGateSetEvent())
            else Single.error(OnboardingGateStateException())
        }
}
