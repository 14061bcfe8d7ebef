/*
 * Builds each event as a Bundle of string values: the stored agent id, read again for every event,
 * then each parameter whose value is not null, passed through toString. The companion's public
 * functions only name the event and its parameter keys. They route through the private companion
 * log to the most recently constructed instance, which sends the bundle when a FirebaseAnalytics
 * instance was obtained.
 */
package com.calvevik.one.core.configuration.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.calvevik.android.model.state.ILocalStore
import com.google.firebase.analytics.FirebaseAnalytics
import logging.Logger

/**
 * Logs screens and test events to Firebase Analytics, tagged with the SDK's agent id. The
 * application builds it once; the static members then log through that instance, and log nothing
 * before it exists.
 */
class AnalyticsManager(context: Context, private val store: ILocalStore) {

    /**
     * A failure to get Firebase is logged and leaves this null, so the manager still constructs
     * but drops its events.
     */
    private val firebaseAnalytics: FirebaseAnalytics? = try {
        FirebaseAnalytics.getInstance(context)
    } catch (e: Exception) {
        Logger.logThrowable(e)
        null
    }

    init {
        // Each new instance replaces the previous one as the target of the static calls.
        instance = this
    }

    private fun log(event: String, vararg params: Pair<String, Any?>) {
        val bundle = Bundle()
        // The key is left out when the store has no agent id.
        store.agentIdentifier()?.let { bundle.putString("agent_id", it) }
        // Null values are dropped and everything else becomes a string; testFailed(type, auto =
        // true, cancelled = false), for example, sends auto as "true" and cancelled as "false".
        params.forEach { (key, value) -> value?.let { bundle.putString(key, it.toString()) } }
        firebaseAnalytics?.logEvent(event, bundle)
    }

    companion object {
        /**
         * Volatile so static calls on any thread see the instance set by init.
         */
        @Volatile
        private var instance: AnalyticsManager? = null

        /**
         * Returns null and sends nothing while no instance exists.
         */
        private fun log(event: String, vararg params: Pair<String, Any?>) = instance?.log(event, *params)

        /**
         * Sends the activity's simple class name alongside the given screen name.
         */
        fun screenEvent(activity: Activity, screenName: String) = log(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            FirebaseAnalytics.Param.SCREEN_NAME to screenName,
            FirebaseAnalytics.Param.SCREEN_CLASS to activity.javaClass.simpleName
        )

        fun startTest(connectionType: Any?, ispName: Any?) =
            log("start_test", "connection_type" to connectionType, "isp" to ispName)

        fun restartTest(connectionType: Any?, ispName: Any?) =
            log("restart_test", "connection_type" to connectionType, "isp" to ispName)

        fun testSelectionEvent(configuration: Any?) = log("test_selection", "configuration" to configuration)

        fun serverResolved(server: Any?) = log("server_resolved", "server" to server)

        fun serverNotResolved() = log("server_not_resolved")

        fun testFailed(type: Any?, auto: Boolean, cancelled: Boolean) =
            log("test_failed", "test" to type, "auto" to auto, "cancelled" to cancelled)

        fun testSequenceComplete(
            testId: Any?,
            latitude: Any?,
            longitude: Any?,
            connectionType: Any?,
            connectionName: Any?,
            ispName: Any?,
            auto: Boolean,
            server: Any?
        ) = log(
            "test_sequence_complete", "test_id" to testId, "latitude" to latitude, "longitude" to longitude,
            "connection_type" to connectionType, "connection_name" to connectionName, "isp" to ispName,
            "auto" to auto, "server" to server
        )

        fun testSequenceResultStored(testId: Any?) = log("test_result_stored", "test_id" to testId)

        fun scheduledTestStatus(status: String, reason: Any?) =
            log("scheduled_test_status", "status" to status, "reason" to reason)

        fun scheduledTestStatusChange(configuration: Any?) =
            log("scheduled_test_configuration", "configuration" to configuration)

        fun shareEvent(panelId: Any?, testId: Any?, testDate: Any?, url: Any?) = log(
            FirebaseAnalytics.Event.SHARE, "panel_id" to panelId, "test_id" to testId, "test_date" to testDate, "url" to url
        )

        fun dataCapChanged(dataCap: String) = log("data_cap_changed", "data_cap" to dataCap)

        fun dataCapResetChanged(resetDay: Any?) = log("data_cap_reset_changed", "reset_day" to resetDay)

        fun permitMobileDataUsage(permitted: Boolean) = log("permit_mobile_data", "permitted" to permitted)

        fun privacyPolicySeen() = log("privacy_policy_seen")

        fun onBoardingCompleted() = log(FirebaseAnalytics.Event.TUTORIAL_COMPLETE)

        fun onBoardingSkipped() = log("onboarding_skipped")

        /**
         * The int unit id is sent as its decimal string, for example "42".
         */
        fun userLogin(unitId: Int) = log(FirebaseAnalytics.Event.LOGIN, "unit_id" to unitId)
    }
}
