/*
 * Wraps the onboarding gate database service in Rx streams that read all gates or only incomplete
 * ones, mark one gate completed, and store a list of gates. Reads turn database errors into an
 * empty list. Writes log errors and pass them on to the subscriber.
 */
package com.calvevik.one.core.data.onboarding

import com.calvevik.one.core.data.onboarding.cache.OnboardingDbService
import com.calvevik.one.core.data.onboarding.cache.OnboardingGateEntity
import com.calvevik.one.core.model.domain.OnboardingGateType
import io.reactivex.Maybe
import io.reactivex.Single
import logging.Logger

class OnboardingRepository(
    private val onboardingDbService: OnboardingDbService
) {
    /**
     * Returns Maybe, thus can return empty()
     */
    fun getIncompleteOnboardingGates(): Maybe<List<OnboardingGateEntity>> {
        // A database error becomes an empty list, so subscribers get a list or plain completion,
        // never an error.
        return onboardingDbService.selectIncomplete()
            .onErrorReturnItem(emptyList())
            .doOnError(Logger::logThrowable)
    }

    /**
     * Returns Maybe, thus can return empty()
     */
    fun getOnboardingGates(): Maybe<List<OnboardingGateEntity>> {
        return onboardingDbService.select()
            .onErrorReturnItem(emptyList())
            .doOnError(Logger::logThrowable)
    }

    /**
     * Logged errors still reach the subscriber; the Boolean comes from the service's row-count
     * check.
     */
    fun setCompletedGate(gate: OnboardingGateType, completed: Boolean): Single<Boolean> {
        return onboardingDbService.setCompleted(gate, completed)
            .doOnError(Logger::logThrowable)
    }

    fun storeOnboardingGates(onboardingGateEntities: List<OnboardingGateEntity>): Single<Boolean> {
        return onboardingDbService.insert(onboardingGateEntities)
            .doOnError(Logger::logThrowable)
    }
}
