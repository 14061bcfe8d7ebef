/*
 * Supplies an AppUpdateConfig; default wires the internal parser to the shared Remote Config
 * instance and a new Gson unless others are passed.
 */
package com.calvevik.one.updateappmanager

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

interface IAppUpdateRemoteConfigParser {
    fun getAppUpdateConfig(): AppUpdateConfig

    companion object {
        fun default(
            remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance(),
            gson: Gson = Gson(),
        ): IAppUpdateRemoteConfigParser = AppUpdateRemoteConfigParser(remoteConfig, gson)
    }
}
