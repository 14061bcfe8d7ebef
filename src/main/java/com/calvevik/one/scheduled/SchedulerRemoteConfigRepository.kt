/*
 * Reads scheduler settings from Firebase Remote Config by fixed keys. The schedule arrives as a
 * JSON string, which Gson maps to RemoteScheduleConfiguration before it is converted to
 * SchedulerConfiguration.
 */
package com.calvevik.one.scheduled

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.domain.configuration.schedulerConfiguration
import com.calvevik.one.core.scheduler.SchedulerConfiguration

/**
 * Both dependencies default to the shared Remote Config instance and a new Gson, and either can be
 * replaced through the constructor.
 */
class SchedulerRemoteConfigRepository(
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance(),
    private val gson: Gson = Gson()
) : ISchedulerRemoteConfigRepository {
    override fun getDefaultWindow(): Long {
        // Remote Config yields 0 here when the key has neither a fetched nor an in-app default
        // value.
        return remoteConfig.getLong("scheduled_test_window")
    }

    override fun areScheduledTestEnabled(): Boolean {
        return remoteConfig.getBoolean("include_scheduled_test")
    }

    override fun getSchedulerConfig(): SchedulerConfiguration {
        // The JSON shape must match RemoteScheduleConfiguration for the mapping to fill its
        // fields.
        val remoteConfigData = remoteConfig.getString("test_schedule")
        return gson.fromJson(
            remoteConfigData,
            RemoteScheduleConfiguration::class.java
        ).schedulerConfiguration()
    }

}
