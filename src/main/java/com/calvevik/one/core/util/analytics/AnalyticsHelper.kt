/*
 * Declares the single screen-view tracking call that screens use, so callers depend on this
 * interface rather than on any analytics backend.
 */
package com.calvevik.one.core.util.analytics

import com.calvevik.one.core.util.analytics.model.Screen

interface AnalyticsHelper {

    fun trackScreen(screen: Screen)
}
