/*
 * Turns a Screen into one analytics screen-view event and sends it through the injected
 * FirebaseAnalytics. trackScreen gathers the screen name, the screen class and the screen's extra
 * parameters as key/value pairs, and bundle packs them into an Android Bundle by runtime type.
 * Null values are dropped at both stages, so a key whose value is null never reaches the event.
 */
package com.calvevik.one.core.util.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.calvevik.one.core.util.analytics.model.Screen

class AnalyticsHelperImpl(
    private val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsHelper {

    override fun trackScreen(screen: Screen) {
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundle(
                FirebaseAnalytics.Param.SCREEN_NAME to screen.name,
                FirebaseAnalytics.Param.SCREEN_CLASS to screen.screenClass?.takeIf { it.isNotEmpty() },
                *(screen.parameters?.filterValues { it != null }?.toList() ?: emptyList()).toTypedArray()
            )
        )
    }

    /**
     * Maps each value to the matching Bundle put method. Types with no case are stored as their
     * string form: a Float 1.5f is sent as "1.5" and a Boolean true as "true".
     */
    private fun bundle(vararg params: Pair<String, Any?>) =
        Bundle().apply {
            params.toList().forEach { (key, value) ->
                @Suppress("IMPLICIT_CAST_TO_ANY")
                when (value) {
                    // Null entries are skipped without any put, so the key is absent from the
                    // bundle.
                    null -> Unit
                    is Bundle -> putBundle(key, value)
                    is Long -> putLong(key, value)
                    // Int values are sent as long
                    is Int -> putLong(key, value.toLong())
                    is Double -> putDouble(key, value)
                    is String -> putString(key, value)
                    else -> putString(key, value.toString())
                }
            }
        }

}
