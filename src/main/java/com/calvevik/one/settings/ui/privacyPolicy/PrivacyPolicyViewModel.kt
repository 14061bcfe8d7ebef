/*
 * Reads the privacy policy address from Firebase Remote Config under the key privacy_url,
 * returning the currently activated value.
 */
package com.calvevik.one.settings.ui.privacyPolicy

import com.calvevik.one.core.base.BaseViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class PrivacyPolicyViewModel(private val remoteConfig: FirebaseRemoteConfig) : BaseViewModel() {

    fun fetchPrivacyPolicyUrl(): String = remoteConfig.getString("privacy_url")
}
