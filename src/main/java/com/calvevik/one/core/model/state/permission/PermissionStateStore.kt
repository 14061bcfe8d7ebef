/*
 * Records whether the location permission screen has been seen and how many times the background
 * permission was requested, in a private preferences file. The seen flag is read and written
 * synchronously and can only be set to true. The request count is read through a deferred Single
 * and written directly.
 */
package com.calvevik.one.core.model.state.permission

import android.content.Context
import com.calvevik.android.util.SharedPreferencesHelper
import io.reactivex.Single

class PermissionStateStore(private val context: Context) {

	companion object {
		private const val PERMISSION_STATE_STORE = "permission::state::store"

		private const val KEY_HAS_SEEN_LOCATION_PERMISSION = "has::seen::location::permission"
		private const val KEY_BACKGROUND_PERMISSION_REQUEST_COUNT =
			"background::permission::request::count"

		const val MAX_REQUEST_COUNT = 2
	}

	fun getHasSeenLocationPermission(): Boolean {
		return SharedPreferencesHelper.getBoolean(sharedPrefs(), KEY_HAS_SEEN_LOCATION_PERMISSION, false)
	}

	fun putHasSeenLocationPermission() {
		val prefs = sharedPrefs()
		SharedPreferencesHelper.putBoolean(prefs, KEY_HAS_SEEN_LOCATION_PERMISSION, true)
	}

	@Synchronized
	fun getPermissionRequestCount(): Single<Int> {
		return Single.fromCallable {
			SharedPreferencesHelper.getInt(
				sharedPrefs(), KEY_BACKGROUND_PERMISSION_REQUEST_COUNT, 0
			)
		}
	}

	@Synchronized
	fun putPermissionRequestCount(count: Int) {
		// The count is stored exactly as passed in; this method does not compare it with
		// MAX_REQUEST_COUNT.
		SharedPreferencesHelper.putInt(sharedPrefs(), KEY_BACKGROUND_PERMISSION_REQUEST_COUNT, count)
	}

	private fun sharedPrefs() = context.getSharedPreferences(
		PERMISSION_STATE_STORE,
		Context.MODE_PRIVATE
	)
}
