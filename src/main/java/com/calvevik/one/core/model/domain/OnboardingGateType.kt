/*
 * Lists onboarding gates; each constant keeps its key in value, and Gson reads and writes that
 * same key.
 */
package com.calvevik.one.core.model.domain

import com.google.gson.annotations.SerializedName


enum class OnboardingGateType(val value: String) {
    @SerializedName("data_limits")
    DATA_LIMITS("data_limits"),

    @SerializedName("contact_details")
    CONTACT_DETAILS("contact_details"),

    @SerializedName("scheduler")
    SCHEDULER("scheduler"),
}
