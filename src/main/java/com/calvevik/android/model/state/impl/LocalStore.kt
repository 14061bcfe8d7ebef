/*
 * Persists app flags, location snapshots, usage counts and auth tokens in one private
 * SharedPreferences file, each value under its own fixed key. Every getter and setter passes the
 * preferences object, a key and either a default or a value to SharedPreferencesHelper, so the
 * class keeps no other state. Several setters turn a null argument into the same value the
 * matching getter uses as its default, so storing null and never storing look alike to readers.
 * The class is open, so a subclass may override any accessor.
 */
package com.calvevik.android.model.state.impl

import android.content.Context
import android.content.SharedPreferences
import com.calvevik.android.model.state.ILocalStore
import com.calvevik.android.util.SharedPreferencesHelper

open class LocalStore(context: Context) : ILocalStore {

    /**
     * Opened once per instance with MODE_PRIVATE, so only this app can read the file; all
     * instances built with the same name share the same stored values.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(KEY_SAM_KNOWS_STORE, Context.MODE_PRIVATE)

    /**
     * These strings are the persisted names; renaming one leaves whatever existing installs stored
     * under the old key unread.
     */
    companion object {
        private const val KEY_AGENT_ID = "agent::id"
        private const val KEY_IS_IN_VEHICLE = "is::in::vehicle"
        private const val KEY_VERTICAL_ACCURACY = "key::vertical::accuracy"
        private const val KEY_HORIZONTAL_ACCURACY = "key::horizontal::accuracy"
        private const val KEY_USING_EXTERNAL_ANTENNA = "using::external::antenna"
        private const val KEY_UNIQUE_ID = "unique::id"
        private const val KEY_LAST_SPEED_ACCURACY = "last::known::speed::accuracy"
        private const val KEY_LAST_SPEED = "last::known::speed"
        private const val KEY_LAST_LATLNG_TIME = "last::known::latlngtime"
        private const val KEY_LAST_ADDRESS = "last::address"
        private const val KEY_LAST_LONGITUDE = "last::known::longitude"
        private const val KEY_LAST_LATITUDE = "last::known::latitude"
        private const val KEY_HAS_SEEN_TUTORIAL = "has::seen::tutorial"
        private const val KEY_INSTALL_COMPLETE = "install::complete"
        private const val KEY_SAM_KNOWS_STORE = "sam::knows::store"
        private const val KEY_APPLICATION_VERSION_INSTALLED = "application::version::installed"
        private const val KEY_ACCESS_TOKEN = "access::token"
        private const val KEY_REFRESH_TOKEN = "refresh::token"
        private const val KEY_REFRESH_TOKEN_EXPIRY = "refresh::token::expiry"

        // This key uses underscores instead of the double-colon pattern of the others; it must
        // stay as written for stored usage to be found.
        private const val KEY_DATA_USED = "data_cap_usage"
    }

    /**
     * Callers see null until putAgentIdentifier has stored a value.
     */
    override fun agentIdentifier(): String? {
        return SharedPreferencesHelper.getString(
            sharedPreferences,
            KEY_AGENT_ID,
            null
        )
    }

    /**
     * The default is 0, and putDataUsed also writes 0 for null, so a missing record reads as zero
     * usage.
     */
    override fun dataUsed(): Int {
        return SharedPreferencesHelper.getInt(
            sharedPreferences,
            KEY_DATA_USED,
            0
        )
    }

    /**
     * The default is false, so a fresh install reports the onboarding as not yet seen.
     */
    override fun hasSeenOnBoarding(): Boolean? {
        return SharedPreferencesHelper.getBoolean(
            sharedPreferences,
            KEY_HAS_SEEN_TUTORIAL,
            false
        )
    }

    /**
     * The 0F default cannot be told apart from a stored accuracy of exactly 0.
     */
    override fun horizontalAccuracy(): Float {
        return SharedPreferencesHelper.getFloat(
            sharedPreferences,
            KEY_HORIZONTAL_ACCURACY,
            0F
        )
    }

    /**
     * Stays false until putInstallationComplete(true) runs; putting null also stores false.
     */
    override fun installationComplete(): Boolean {
        return SharedPreferencesHelper.getBoolean(
            sharedPreferences,
            KEY_INSTALL_COMPLETE,
            false
        )
    }

    /**
     * Location values and their time are kept as strings, so any parsing into numbers happens in
     * the callers.
     */
    override fun latLngTime(): String? {
        return SharedPreferencesHelper.getString(
            sharedPreferences,
            KEY_LAST_LATLNG_TIME,
            null
        )
    }

    override fun latitude(): String? {
        return SharedPreferencesHelper.getString(
            sharedPreferences,
            KEY_LAST_LATITUDE,
            null
        )
    }

    override fun longitude(): String? {
        return SharedPreferencesHelper.getString(
            sharedPreferences,
            KEY_LAST_LONGITUDE,
            null
        )
    }

    override fun address(): String? {
        return SharedPreferencesHelper.getString(
            sharedPreferences,
            KEY_LAST_ADDRESS,
            null
        )
    }

    override fun putAgentIdentifier(agentIdentifier: String?) {
        SharedPreferencesHelper.putString(
            sharedPreferences,
            KEY_AGENT_ID,
            agentIdentifier
        )
    }

    /**
     * A null becomes 0. For example, putDataUsed(null) followed by dataUsed() gives 0.
     */
    override fun putDataUsed(dataUsed: Int?) {
        SharedPreferencesHelper.putInt(
            sharedPreferences,
            KEY_DATA_USED,
            dataUsed ?: 0
        )
    }

    override fun putHasSeenOnBoarding(hasSeenOnBoarding: Boolean) {
        SharedPreferencesHelper.putBoolean(
            sharedPreferences,
            KEY_HAS_SEEN_TUTORIAL,
            hasSeenOnBoarding
        )
    }

    override fun putHorizontalAccuracy(accuracy: Float) {
        SharedPreferencesHelper.putFloat(
            sharedPreferences,
            KEY_HORIZONTAL_ACCURACY,
            accuracy
        )
    }

    /**
     * A null becomes false, which matches the getter's default.
     */
    override fun putInstallationComplete(isInstalled: Boolean?) {
        SharedPreferencesHelper.putBoolean(
            sharedPreferences,
            KEY_INSTALL_COMPLETE,
            isInstalled ?: false
        )
    }

    override fun putLatLngTime(time: String?) {
        SharedPreferencesHelper.putString(
            sharedPreferences,
            KEY_LAST_LATLNG_TIME,
            time
        )
    }

    override fun putLatitude(latitude: String?) {
        SharedPreferencesHelper.putString(
            sharedPreferences,
            KEY_LAST_LATITUDE,
            latitude
        )
    }

    override fun putLongitude(longitude: String?) {
        SharedPreferencesHelper.putString(
            sharedPreferences,
            KEY_LAST_LONGITUDE,
            longitude
        )
    }

    /**
     * A null argument is passed straight to the helper rather than replaced, unlike the numeric
     * setters.
     */
    override fun putAddress(address: String?) {
        SharedPreferencesHelper.putString(
            sharedPreferences,
            KEY_LAST_ADDRESS,
            address
        )
    }

    /**
     * The default -1 means "never recorded", because Android version codes are positive and so
     * never equal -1.
     */
    override fun applicationVersionInstalled(): Int? {
        return SharedPreferencesHelper.getInt(
            sharedPreferences,
            KEY_APPLICATION_VERSION_INSTALLED,
            -1
        )
    }

    override fun putApplicationVersionInstalled(versionCode: Int) {
        SharedPreferencesHelper.putInt(
            sharedPreferences,
            KEY_APPLICATION_VERSION_INSTALLED,
            versionCode
        )
    }

    /**
     * The token is stored as a plain string in the preferences file, and null is returned when
     * none is stored.
     */
    override fun accessToken(): String? {
        return SharedPreferencesHelper.getString(
            sharedPreferences = sharedPreferences,
            key = KEY_ACCESS_TOKEN,
            null
        )
    }

    override fun putAccessToken(accessToken: String?) {
        SharedPreferencesHelper.putString(
            sharedPreferences = sharedPreferences,
            key = KEY_ACCESS_TOKEN,
            accessToken
        )
    }

    override fun refreshToken(): String? {
        return SharedPreferencesHelper.getString(
            sharedPreferences = sharedPreferences,
            key = KEY_REFRESH_TOKEN,
            null
        )
    }

    override fun putRefreshToken(refreshToken: String?) {
        SharedPreferencesHelper.putString(
            sharedPreferences = sharedPreferences,
            key = KEY_REFRESH_TOKEN,
            refreshToken
        )
    }

    /**
     * The default -1 means no known expiry. putRefreshTokenExpiry(null) also writes -1L, so both
     * cases read back as -1.
     */
    override fun refreshTokenExpiry(): Long {
        return SharedPreferencesHelper.getLong(
            sharedPreferences = sharedPreferences,
            key = KEY_REFRESH_TOKEN_EXPIRY,
            -1
        )
    }

    override fun putRefreshTokenExpiry(refreshTokenExpiry: Long?) {
        SharedPreferencesHelper.putLong(
            sharedPreferences = sharedPreferences,
            key = KEY_REFRESH_TOKEN_EXPIRY,
            refreshTokenExpiry ?: -1L
        )
    }

    override fun putUniqueIdentifier(uniqueIdentifier: String?) {
        SharedPreferencesHelper.putString(
            sharedPreferences = sharedPreferences,
            key = KEY_UNIQUE_ID,
            uniqueIdentifier
        )
    }

    override fun uniqueIdentifier(): String? {
        return SharedPreferencesHelper.getString(
            sharedPreferences = sharedPreferences,
            key = KEY_UNIQUE_ID,
            null
        )
    }

    /**
     * Works the same way as the horizontal accuracy pair, but under a separate key.
     */
    override fun putVerticalAccuracy(accuracy: Float) {
        SharedPreferencesHelper.putFloat(
            sharedPreferences = sharedPreferences,
            key = KEY_VERTICAL_ACCURACY,
            accuracy
        )
    }

    override fun verticalAccuracy(): Float {
        return SharedPreferencesHelper.getFloat(
            sharedPreferences = sharedPreferences,
            key = KEY_VERTICAL_ACCURACY,
            0F
        )
    }

    /**
     * Speed accuracy and speed have separate keys, and both read 0f when nothing is stored, the
     * same value as a real stationary reading.
     */
    override fun putSpeedAccuracy(speedAccuracy: Float) {
        SharedPreferencesHelper.putFloat(
            sharedPreferences = sharedPreferences,
            key = KEY_LAST_SPEED_ACCURACY,
            speedAccuracy
        )
    }

    override fun speedAccuracy(): Float? {
        return SharedPreferencesHelper.getFloat(
            sharedPreferences = sharedPreferences,
            key = KEY_LAST_SPEED_ACCURACY,
            0f
        )
    }

    override fun putSpeed(speed: Float) {
        SharedPreferencesHelper.putFloat(
            sharedPreferences = sharedPreferences,
            key = KEY_LAST_SPEED,
            speed
        )
    }

    override fun speed(): Float? {
        return SharedPreferencesHelper.getFloat(
            sharedPreferences = sharedPreferences,
            key = KEY_LAST_SPEED,
            0f
        )
    }
}
