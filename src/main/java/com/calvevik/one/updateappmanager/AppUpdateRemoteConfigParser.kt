/*
 * Reads the app_update_config string from Firebase Remote Config, parses it with Gson and converts
 * it into an AppUpdateConfig.
 */
package com.calvevik.one.updateappmanager

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

internal class AppUpdateRemoteConfigParser(
    private val remoteConfig: FirebaseRemoteConfig,
    private val gson: Gson,
) : IAppUpdateRemoteConfigParser {
    override fun getAppUpdateConfig(): AppUpdateConfig = remoteConfig.getString("app_update_config").let {
        try {
            gson.fromJson(it, AppUpdateConfigRaw::class.java).toAppUpdateConfig()
        } catch (e: Exception) {
            // Any parse or conversion error falls back to a default config.
            AppUpdateConfig()
        }
    }
}
