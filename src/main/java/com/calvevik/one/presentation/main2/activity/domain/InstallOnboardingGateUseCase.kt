/*
 * Rebuilds the stored onboarding gates from the remote config value "onboarding_config" and
 * reports the outcome. Cached gates are read from the repository first. Each remote gate is then
 * turned into an entity that takes its completed flag from the cached gate of the same type, and
 * the resulting list is stored. A true store result emits OnboardingGatesInstalledEvent, while
 * false fails with OnboardingGateInstallationException.
 */
package com.calvevik.one.presentation.main2.activity.domain

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.core.data.onboarding.OnboardingRepository
import com.calvevik.one.core.data.onboarding.cache.OnboardingGateEntity
import com.calvevik.one.core.ext.serialiseJsonList
import com.calvevik.one.presentation.main2.activity.domain.mapper.toEntity
import com.calvevik.one.presentation.main2.activity.domain.model.OnboardingGatesInstalledEvent
import com.calvevik.one.presentation.main2.activity.domain.model.RemoteOnboardingGate
import com.calvevik.one.presentation.main2.activity.domain.model.exception.OnboardingGateInstallationException

import io.reactivex.Single

class InstallOnboardingGateUseCase(
    private val onboardingRepository: OnboardingRepository,
    private val remoteConfig: FirebaseRemoteConfig
) {
    fun invoke(): Single<OnboardingGatesInstalledEvent> =
        onboardingRepository.getOnboardingGates()
            .flatMapSingle { cachedGates ->
                // Remote config defines the gates; the cache only keeps their completion state
                val onboardingGates =
                    remoteOnboardingConfig().map { gate ->
                        val cachedGate: OnboardingGateEntity? =
                            cachedGates.find { it.type == gate.type }
                        // find takes the first cached entity of the matching type, and a type with
                        // no cached entity starts uncompleted; cached types that are missing from
                        // the remote list are left out of the stored list.
                        gate.toEntity(cachedGate)
                    }
                Single.just(onboardingGates)
            }
            .flatMap { onboardingGates ->
                onboardingRepository.storeOnboardingGates(onboardingGates)
            }
            .flatMap { successful ->
                if (successful) Single.just(OnboardingGatesInstalledEvent())
                else Single.error(OnboardingGateInstallationException())
            }

    private fun remoteOnboardingConfig(): List<RemoteOnboardingGate> {
        val config = remoteConfig.getString("onboarding_config")
        return config.serialiseJsonList(RemoteOnboardingGate::class.java)
    }
}
