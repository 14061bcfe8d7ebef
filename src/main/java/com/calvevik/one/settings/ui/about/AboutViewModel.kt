/*
 * Supplies the about page address, read from the remote config key about_url on each call.
 */
package com.calvevik.one.settings.ui.about

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.core.base.BaseViewModel

class AboutViewModel(private val remoteConfig: FirebaseRemoteConfig) : BaseViewModel() {

    fun fetchAboutUrl(): String = remoteConfig.getString("about_url")
}
