package com.calvevik.one.core.navigation.model

/**
 * Bundle keys for settings arguments, shared by sender and receiver.
 */
object SettingsArgs {
    const val ARG_IS_ONBOARDING = "is::onboarding"
    const val ARG_CONTACT_FLOW = "contact::flow"
}
