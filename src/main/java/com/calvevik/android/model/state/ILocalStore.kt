/*
 * Persists tokens, location, usage, identifiers and install or onboarding flags as paired getters
 * and put methods.
 */
package com.calvevik.android.model.state

interface ILocalStore {
    fun accessToken(): String?

    fun refreshToken(): String?

    fun refreshTokenExpiry(): Long

    fun address(): String?

    fun longitude(): String?

    fun latitude(): String?

    fun horizontalAccuracy(): Float

    /**
     * Float accuracy values here return non-null, while speedAccuracy and speed below are
     * nullable.
     */
    fun verticalAccuracy(): Float

    fun speedAccuracy(): Float?

    fun speed(): Float?

    fun latLngTime(): String?

    fun hasSeenOnBoarding(): Boolean?

    fun dataUsed(): Int

    fun uniqueIdentifier(): String?

    fun agentIdentifier(): String?

    fun applicationVersionInstalled(): Int?

    fun installationComplete(): Boolean

    /**
     * Takes Int? although dataUsed returns a non-null Int, so what a null turns into is left to
     * the implementation.
     */
    fun putDataUsed(dataUsed: Int?)

    fun putUniqueIdentifier(uniqueIdentifier: String?)

    fun putAccessToken(accessToken: String?)

    fun putRefreshToken(refreshToken: String?)

    /**
     * Accepts null although refreshTokenExpiry returns a non-null Long.
     */
    fun putRefreshTokenExpiry(refreshTokenExpiry: Long?)

    fun putLatitude(latitude: String?)

    fun putLongitude(longitude: String?)

    fun putHorizontalAccuracy(accuracy: Float)

    fun putVerticalAccuracy(accuracy: Float)

    fun putSpeedAccuracy(speedAccuracy: Float)

    fun putSpeed(speed: Float)

    fun putLatLngTime(time: String?)

    fun putAddress(address: String?)

    fun putAgentIdentifier(agentIdentifier: String?)

    fun putApplicationVersionInstalled(versionCode: Int)

    /**
     * Nullable input, while installationComplete returns a non-null Boolean.
     */
    fun putInstallationComplete(isInstalled: Boolean?)

    fun putHasSeenOnBoarding(hasSeenOnBoarding: Boolean)
}
