/*
 * Onboarding gate definition that Gson reads from remote config, with order, type and required
 * taken from JSON.
 */
package com.calvevik.one.presentation.main2.activity.domain.model

import com.calvevik.one.core.model.domain.OnboardingGateType

import com.google.gson.annotations.SerializedName

data class RemoteOnboardingGate(
    @SerializedName("order") val order: Int,
    @SerializedName("type") val type: OnboardingGateType,
    @SerializedName("required") val required: Boolean,
    val completed: Boolean = false
)
