/*
 * Empty marker emitted by InstallOnboardingGateUseCase once the merged gates are stored.
 */
package com.calvevik.one.presentation.main2.activity.domain.model

class OnboardingGatesInstalledEvent
