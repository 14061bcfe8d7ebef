/*
 * Fixed set of four contact flow values, ordered as declared.
 */
package com.calvevik.one.core.navigation.model

enum class ContactFlow {
    ONBOARDING, SPEED_TEST, SETTINGS, CHALLENGE
}
