package com.calvevik.one.core.util.analytics.model

/**
 * Data class representing a screen on which the user can currently be, which is used for tracking
 * with the analytics plugins.
 *
 * @param name refers to [FirebaseAnalytics.Param.SCREEN_NAME]
 * @param screenClass refers to [FirebaseAnalytics.Param.SCREEN_CLASS]
 * @param parameters refers to any [Bundle]-compatible parameters that will be sent to the
 * analytics services as a continuation to the "trackScreen" or "screen_view"
 */
data class Screen(
    val name: String,
    val screenClass: String?,
    val parameters: Map<String, Any?>? = null
)
