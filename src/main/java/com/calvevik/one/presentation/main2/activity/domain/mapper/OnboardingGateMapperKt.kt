/*
 * Builds a cache entity from a remote gate, taking type, order and required from remote, and
 * completed from the cached entity or false without one.
 */
@file:JvmName("OnboardingGateMapperKt")

package com.calvevik.one.presentation.main2.activity.domain.mapper

import com.calvevik.one.core.data.onboarding.cache.OnboardingGateEntity
import com.calvevik.one.presentation.main2.activity.domain.model.RemoteOnboardingGate

fun RemoteOnboardingGate.toEntity(cached: OnboardingGateEntity?) =
    OnboardingGateEntity(
        type = type,
        order = order,
        required = required,
        completed = cached?.completed ?: false
    )
