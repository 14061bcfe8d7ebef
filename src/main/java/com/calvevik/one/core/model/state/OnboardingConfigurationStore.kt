/*
 * Stores one flag that records whether onboarding has been seen, in its own private preferences
 * file, with get and put synchronized on the store instance.
 */
package com.calvevik.one.core.model.state

import android.content.Context
import android.content.SharedPreferences
import com.calvevik.android.util.SharedPreferencesHelper

class OnboardingConfigurationStore(context: Context) {
    private val sharedPreferences: SharedPreferences

    init {
        sharedPreferences = context.getSharedPreferences(CONFIGURATION_STORE, Context.MODE_PRIVATE)
    }

    @Synchronized
    fun getOnboardingSeen(): Boolean {
        // A missing key reads as false, so a fresh install reports onboarding as not yet seen
        // until putOnboardingSeen(true) is called.
        return SharedPreferencesHelper.getBoolean(sharedPreferences, KEY_ONBOARDING_SEEN, false)
    }

    @Synchronized
    fun putOnboardingSeen(seen: Boolean) {
        SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_ONBOARDING_SEEN, seen)
    }

    companion object {
        private const val CONFIGURATION_STORE = "onboarding::preferences"
        private const val KEY_ONBOARDING_SEEN = "key::onboarding::seen"
    }
}
