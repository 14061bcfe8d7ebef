package com.calvevik.one.core.model.domain

import f7.c_2

/**
 * Each annotation string equals its entry's value, so both stay in step.
 */
enum class OnboardingGateType(val value: String) {
    @c_2("data_limits")
    DATA_LIMITS("data_limits"),

    @c_2("contact_details")
    CONTACT_DETAILS("contact_details"),

    @c_2("scheduler")
    SCHEDULER("scheduler"),
}
