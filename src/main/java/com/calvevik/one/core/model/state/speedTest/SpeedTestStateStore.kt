/*
 * Persists three flags for the speed test flow: info page seen, contact page seen and contact page
 * skipped, each defaulting to false. Getters return Single values that read the preference only
 * when subscribed, and setters write at once. Its key names match those of the challenge store,
 * but the separate file name keeps the two sets of values apart.
 */
package com.calvevik.one.core.model.state.speedTest

import android.content.Context
import com.calvevik.android.util.SharedPreferencesHelper
import io.reactivex.Single

class SpeedTestStateStore(private val context: Context) {

	companion object {
		private const val SPEED_TEST_STATE_STORE = "speed::test::state::store"
		private const val KEY_HAS_SEEN_INFO = "has::seen::info"
		private const val KEY_HAS_SEEN_CONTACT = "has::seen::contact"
		private const val KEY_HAS_SKIPPED_CONTACT = "has::skipped::contact"
	}

	/* Has seen speed test info page */

	@Synchronized
	fun getHasSeenInfo(): Single<Boolean> {
		return Single.fromCallable { SharedPreferencesHelper.getBoolean(sharedPrefs(), KEY_HAS_SEEN_INFO, false) }
	}

	@Synchronized
	fun putHasSeenInfo(hasSeen: Boolean) {
		val prefs = sharedPrefs()
		SharedPreferencesHelper.putBoolean(prefs, KEY_HAS_SEEN_INFO, hasSeen)
	}

	/* Has seen speed test contact page */

	@Synchronized
	fun getHasSeenContact(): Single<Boolean> {
		return Single.fromCallable { SharedPreferencesHelper.getBoolean(sharedPrefs(), KEY_HAS_SEEN_CONTACT, false) }
	}

	@Synchronized
	fun putHasSeenContact(hasSeen: Boolean) {
		val prefs = sharedPrefs()
		SharedPreferencesHelper.putBoolean(prefs, KEY_HAS_SEEN_CONTACT, hasSeen)
	}

	/* Has skipped speed test contact page */

	@Synchronized
	fun getHasSkippedContact(): Single<Boolean> {
		// Skipped and seen use separate keys, so both can be true at the same time.
		return Single.fromCallable { SharedPreferencesHelper.getBoolean(sharedPrefs(), KEY_HAS_SKIPPED_CONTACT, false) }
	}

	@Synchronized
	fun putHasSkippedContact(hasSkipped: Boolean) {
		val prefs = sharedPrefs()
		SharedPreferencesHelper.putBoolean(prefs, KEY_HAS_SKIPPED_CONTACT, hasSkipped)
	}

	/**
	 * Android returns the same preferences object for a given file name, so calling this on each
	 * access reads shared state.
	 */
	private fun sharedPrefs() =
		context.getSharedPreferences(SPEED_TEST_STATE_STORE, Context.MODE_PRIVATE)
}
