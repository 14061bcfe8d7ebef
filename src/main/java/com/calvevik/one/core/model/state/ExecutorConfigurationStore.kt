/*
 * Persists which measurement kinds the executor should run, as five boolean flags in a private
 * preferences file. getConfiguration rebuilds an ExecutorConfiguration from those flags, and
 * putConfiguration writes each field back under its own key. Both methods are synchronized on the
 * store instance, so on one instance a read cannot run in the middle of a write.
 */
package com.calvevik.one.core.model.state

import android.content.Context
import android.content.SharedPreferences
import com.calvevik.android.util.SharedPreferencesHelper
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration

class ExecutorConfigurationStore(context: Context) {
    private val sharedPreferences: SharedPreferences

    init {
        sharedPreferences = context.getSharedPreferences(EXECUTOR_CONFIGURATION_STORE, Context.MODE_PRIVATE)
    }

    @Synchronized
    fun getConfiguration(): ExecutorConfiguration {
        // Every flag defaults to true, so a fresh or emptied file yields a configuration that
        // includes all five measurements. The arguments are positional booleans, so their order
        // must match the ExecutorConfiguration constructor.
        return ExecutorConfiguration(
            SharedPreferencesHelper.getBoolean(sharedPreferences, KEY_EXECUTOR_INCLUDE_LATENCY, true),
            SharedPreferencesHelper.getBoolean(sharedPreferences, KEY_EXECUTOR_INCLUDE_DOWNLOAD, true),
            SharedPreferencesHelper.getBoolean(sharedPreferences, KEY_EXECUTOR_INCLUDE_UPLOAD, true),
            SharedPreferencesHelper.getBoolean(sharedPreferences, KEY_EXECUTOR_INCLUDE_YOUTUBE, true),
            SharedPreferencesHelper.getBoolean(sharedPreferences, KEY_EXECUTOR_INCLUDE_WEB_GET, true)
        )
    }

    @Synchronized
    fun putConfiguration(configuration: ExecutorConfiguration) {
        // Each field goes to the same key that getConfiguration reads it from. A key renamed in
        // only one of the two methods would make reads fall back to true.
        SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_EXECUTOR_INCLUDE_LATENCY, configuration.includeLatency)
        SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_EXECUTOR_INCLUDE_DOWNLOAD, configuration.includeDownload)
        SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_EXECUTOR_INCLUDE_UPLOAD, configuration.includeUpload)
        SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_EXECUTOR_INCLUDE_YOUTUBE, configuration.includeYouTube)
        SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_EXECUTOR_INCLUDE_WEB_GET, configuration.includeWebGet)
    }

    companion object {
        /**
         * The include keys have the same text as SchedulerConfigurationStore's, but they live in a
         * different preferences file, so the two stores hold separate values.
         */
        private const val EXECUTOR_CONFIGURATION_STORE = "scheduler::executor::preferences"
        private const val KEY_EXECUTOR_INCLUDE_LATENCY = "key::scheduled::executor::include::latency"
        private const val KEY_EXECUTOR_INCLUDE_DOWNLOAD = "key::scheduled::executor::include::download"
        private const val KEY_EXECUTOR_INCLUDE_UPLOAD = "key::scheduled::executor::include::upload"
        private const val KEY_EXECUTOR_INCLUDE_YOUTUBE = "key::scheduled::executor::include::youtube"
        private const val KEY_EXECUTOR_INCLUDE_WEB_GET = "key::scheduled::executor::include::web"
    }
}
