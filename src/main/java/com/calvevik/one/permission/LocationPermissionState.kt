/*
 * Stores, for each screen name, booleans that record which rationale and request steps of the
 * location flow took place, and answers whether the next step may be shown. Each flag is kept
 * under its key prefix followed by the screen name, so screens keep separate histories in the same
 * preferences. Writes use apply, which queues the disk write, while later reads on the same
 * SharedPreferences already see the new value. Background steps are allowed only when
 * backgroundLocationPermissionAvailable is true.
 */
package com.calvevik.one.permission

import android.content.SharedPreferences

/**
 * Per-screen flags of the location permission flow, kept in SharedPreferences so they survive app
 * restarts. One instance is shared by all callers that pass the same arguments.
 */
class LocationPermissionState(
    private val backgroundLocationPermissionAvailable: Boolean,
    private val sharedPreferences: SharedPreferences,
) : ILocationPermissionState {

    companion object {
        /**
         * Prefixes only; the screen name is appended, e.g. KEY_RATIONALE_SHOWN_ with "home" gives
         * the key KEY_RATIONALE_SHOWN_home.
         */
        const val KEY_RATIONALE_SHOWN = "KEY_RATIONALE_SHOWN_"
        const val KEY_REQUEST_SHOWN = "KEY_REQUEST_SHOWN_"
        const val KEY_FOREGROUND_REJECTED = "KEY_FOREGROUND_REJECTED_"
        const val KEY_BACKGROUND_RATIONALE_SHOWN = "KEY_BACKGROUND_RATIONALE_SHOWN_"
        const val KEY_BACKGROUND_REQUEST_SHOWN = "KEY_BACKGROUND_REQUEST_SHOWN_"

        /**
         * Holds only the most recently built instance.
         */
        private var instance: LocationPermissionState? = null

        @Synchronized
        fun getInstance(
            backgroundLocationPermissionAvailable: Boolean,
            sharedPreferences: SharedPreferences,
        ): LocationPermissionState = instance?.takeIf {
            // Reused only when the flag matches and the SharedPreferences is the very same object
            // (identity, not equality). Otherwise a new state replaces the cached one, so
            // alternating between two argument sets builds a new object each time. The flags live
            // in preferences, so nothing is lost.
            it.backgroundLocationPermissionAvailable == backgroundLocationPermissionAvailable &&
                it.sharedPreferences === sharedPreferences
        } ?: LocationPermissionState(backgroundLocationPermissionAvailable, sharedPreferences).also { instance = it }
    }

    /**
     * Missing keys read as false, so a screen with no history counts as having shown nothing.
     */
    private fun flag(key: String, screenName: String) = sharedPreferences.getBoolean(key + screenName, false)

    private fun setFlag(key: String, screenName: String, value: Boolean) =
        sharedPreferences.edit().putBoolean(key + screenName, value).apply()

    /**
     * The request follows the rationale, at most once until permissionRequestShownReset, and never
     * after the user turned the rationale or the request down.
     */
    override fun canShowPermissionRequest(screenName: String): Boolean =
        wasPermissionRationaleShown(screenName) && !wasPermissionRequestShown(screenName) &&
            !flag(KEY_FOREGROUND_REJECTED, screenName)

    /**
     * No rationale or rejection flag gates this; it depends only on availability and on whether
     * the background request was already shown.
     */
    override fun canShowBackgroundPermissionRequest(screenName: String): Boolean =
        backgroundLocationPermissionAvailable && !wasBackgroundPermissionRequestShown(screenName)

    override fun wasPermissionRationaleShown(screenName: String) = flag(KEY_RATIONALE_SHOWN, screenName)

    override fun wasPermissionRequestShown(screenName: String) = flag(KEY_REQUEST_SHOWN, screenName)

    override fun wasBackgroundPermissionRationaleShown(screenName: String) =
        flag(KEY_BACKGROUND_RATIONALE_SHOWN, screenName)

    override fun wasBackgroundPermissionRequestShown(screenName: String) =
        flag(KEY_BACKGROUND_REQUEST_SHOWN, screenName)

    override fun onPermissionRationaleSeen(screenName: String, accepted: Boolean) {
        // The flag is set even on refusal, so the rationale is not offered again, and the
        // rejection flag then keeps canShowPermissionRequest false.
        setFlag(KEY_RATIONALE_SHOWN, screenName, true)
        if (!accepted) onForegroundPermissionRejected(screenName)
    }

    /**
     * A negative answer counts as the request having been shown, so it is not asked for.
     */
    override fun onBackgroundPermissionRationaleSeen(screenName: String, positive: Boolean) {
        setFlag(KEY_BACKGROUND_RATIONALE_SHOWN, screenName, true)
        if (!positive) onBackgroundPermissionRequestShown(screenName)
    }

    override fun onPermissionRequestShown(screenName: String) = setFlag(KEY_REQUEST_SHOWN, screenName, true)

    override fun onBackgroundPermissionRequestShown(screenName: String) =
        setFlag(KEY_BACKGROUND_REQUEST_SHOWN, screenName, true)

    /**
     * Clears only the two background flags, so the background rationale and request may be shown
     * again. Foreground history is kept.
     */
    override fun onBackgroundPermissionReset(screenName: String) {
        setFlag(KEY_BACKGROUND_RATIONALE_SHOWN, screenName, false)
        setFlag(KEY_BACKGROUND_REQUEST_SHOWN, screenName, false)
    }

    /**
     * No method here clears this flag, so once it is set the foreground request stays blocked for
     * that screen.
     */
    override fun onForegroundPermissionRejected(screenName: String) = setFlag(KEY_FOREGROUND_REJECTED, screenName, true)

    /**
     * Clears only the request flag. E.g. rationale accepted and request shown gives false from
     * canShowPermissionRequest; after this reset it gives true again, unless a rejection was
     * recorded.
     */
    override fun permissionRequestShownReset(screenName: String) = setFlag(KEY_REQUEST_SHOWN, screenName, false)
}
