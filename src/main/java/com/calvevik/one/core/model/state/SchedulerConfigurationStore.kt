/*
 * Persists the scheduled executor's settings in a private preferences file: an enabled flag, five
 * measurement include flags, network and device conditions, notification visibility and a run
 * frequency. getConfiguration builds a ScheduledConfiguration from them, and putConfiguration
 * writes the fields back. Each boolean's default comes from an app boolean resource, and the
 * frequency's default comes from SchedulerFrequency.FREQUENCY_24_HOURS. Defaults apply only while
 * a key is absent, so once a value is written, later changes to the resource defaults no longer
 * affect it.
 */
package com.calvevik.one.core.model.state

import android.content.Context
import android.content.SharedPreferences
import com.calvevik.android.util.SharedPreferencesHelper
import com.calvevik.one.core.R
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.core.model.domain.configuration.schedulerFrequency.SchedulerFrequency

class SchedulerConfigurationStore(context: Context) {
    /**
     * Kept so that getConfiguration can read the default values from resources on every call.
     */
    private val context: Context
    private val sharedPreferences: SharedPreferences

    init {
        this.context = context
        sharedPreferences = context.getSharedPreferences(SCHEDULER_CONFIGURATION_STORE, Context.MODE_PRIVATE)
    }

    /**
     * The arguments are positional and must follow the ScheduledConfiguration constructor order:
     * enabled, latency, download, upload, YouTube, web, Wi-Fi only, roaming, idle, charge,
     * notification, then frequency. Swapping two booleans would still compile but would mix up the
     * settings.
     */
    fun getConfiguration(): ScheduledConfiguration {
        return ScheduledConfiguration(
            SharedPreferencesHelper.getBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_ENABLED, context.resources.getBoolean(R.bool.key_scheduled_executor_enabled)),
            SharedPreferencesHelper.getBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_INCLUDE_LATENCY, context.resources.getBoolean(R.bool.key_scheduled_executor_include_latency)),
            SharedPreferencesHelper.getBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_INCLUDE_DOWNLOAD, context.resources.getBoolean(R.bool.key_scheduled_executor_include_download)),
            SharedPreferencesHelper.getBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_INCLUDE_UPLOAD, context.resources.getBoolean(R.bool.key_scheduled_executor_include_upload)),
            SharedPreferencesHelper.getBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_INCLUDE_YOUTUBE, context.resources.getBoolean(R.bool.key_scheduled_executor_include_youtube)),
            SharedPreferencesHelper.getBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_INCLUDE_WEB_GET, context.resources.getBoolean(R.bool.key_scheduled_executor_include_web_get)),
            SharedPreferencesHelper.getBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_WIFI_ONLY, context.resources.getBoolean(R.bool.key_scheduled_executor_wifi_only)),
            SharedPreferencesHelper.getBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_ALLOW_ROAMING, context.resources.getBoolean(R.bool.key_scheduled_executor_allow_roaming)),
            SharedPreferencesHelper.getBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_WAIT_FOR_IDLE, context.resources.getBoolean(R.bool.key_scheduled_executor_wait_for_idle)),
            SharedPreferencesHelper.getBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_WAIT_FOR_CHARGE, context.resources.getBoolean(R.bool.key_scheduled_executor_wait_for_charge)),
            SharedPreferencesHelper.getBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_SHOW_NOTIFICATION, context.resources.getBoolean(R.bool.key_scheduled_executor_show_notification)),
            SharedPreferencesHelper.getLong(sharedPreferences, KEY_SCHEDULED_EXECUTOR_FREQUENCY, SchedulerFrequency.FREQUENCY_24_HOURS.value)
        )
    }

    fun putConfiguration(configuration: ScheduledConfiguration) {
        // Each field is written under the same key that getConfiguration reads it from. Keys whose
        // text differs only slightly, such as the wait keys, must stay matched between the two
        // methods.
        SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_ENABLED, configuration.enabled)
        SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_INCLUDE_LATENCY, configuration.includeLatency)
        SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_INCLUDE_DOWNLOAD, configuration.includeDownload)
        SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_INCLUDE_UPLOAD, configuration.includeUpload)
        SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_INCLUDE_YOUTUBE, configuration.includeYouTube)
        SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_INCLUDE_WEB_GET, configuration.includeWebGet)
        SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_WIFI_ONLY, configuration.wifiOnly)
        SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_ALLOW_ROAMING, configuration.allowRoaming)
        SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_WAIT_FOR_IDLE, configuration.waitForIdle)
        SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_WAIT_FOR_CHARGE, configuration.waitForCharge)
        SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_SHOW_NOTIFICATION, configuration.showNotification)
        SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_SCHEDULED_EXECUTOR_SHOW_NOTIFICATION, configuration.showNotification)
        // A null frequency writes nothing, so the previously stored value stays in effect, or the
        // 24-hour default if none was ever stored. The value is widened to Long because
        // getConfiguration reads it back with getLong.
        configuration.frequency?.let { SharedPreferencesHelper.putLong(sharedPreferences, KEY_SCHEDULED_EXECUTOR_FREQUENCY, it.toLong()) }
    }

    companion object {
        /**
         * This file name differs from ExecutorConfigurationStore's. The include keys below
         * therefore hold values separate from that store's, even though their text is identical.
         */
        private const val SCHEDULER_CONFIGURATION_STORE = "scheduler::configuration::settings"
        private const val KEY_SCHEDULED_EXECUTOR_ENABLED = "key::scheduled::executor::enabled"
        private const val KEY_SCHEDULED_EXECUTOR_INCLUDE_LATENCY = "key::scheduled::executor::include::latency"
        private const val KEY_SCHEDULED_EXECUTOR_INCLUDE_DOWNLOAD = "key::scheduled::executor::include::download"
        private const val KEY_SCHEDULED_EXECUTOR_INCLUDE_UPLOAD = "key::scheduled::executor::include::upload"
        private const val KEY_SCHEDULED_EXECUTOR_INCLUDE_YOUTUBE = "key::scheduled::executor::include::youtube"
        private const val KEY_SCHEDULED_EXECUTOR_INCLUDE_WEB_GET = "key::scheduled::executor::include::web"
        private const val KEY_SCHEDULED_EXECUTOR_WIFI_ONLY = "key::scheduled::executor::wifi::only"
        private const val KEY_SCHEDULED_EXECUTOR_ALLOW_ROAMING = "key::scheduled::executor::allow::roaming"
        private const val KEY_SCHEDULED_EXECUTOR_WAIT_FOR_IDLE = "key::scheduled::executor::wait::for::idle"
        private const val KEY_SCHEDULED_EXECUTOR_WAIT_FOR_CHARGE = "key::scheduled::executor::wait::for::charge"
        private const val KEY_SCHEDULED_EXECUTOR_SHOW_NOTIFICATION = "key::scheduled::executor::show::notification"
        /**
         * Stored as a long. Written values come from frequency.toLong(), and the fallback comes
         * from SchedulerFrequency.FREQUENCY_24_HOURS.value.
         */
        private const val KEY_SCHEDULED_EXECUTOR_FREQUENCY = "key::scheduled::executor::frequency"
    }
}
