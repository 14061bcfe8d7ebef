/*
 * Persists two flags, whether the challenge info page and the challenge contact page have been
 * seen, in a private preferences file of their own. Reads return deferred Single values that
 * default to false, while writes happen at once on the calling thread.
 */
package com.calvevik.one.core.model.state.challenge

import android.content.Context
import com.calvevik.android.util.SharedPreferencesHelper
import io.reactivex.Single

class ChallengeTestStateStore(private val context: Context) {

	companion object {
		private const val CHALLENGE_TEST_STATE_STORE = "challenge::test::state::store"
		private const val KEY_HAS_SEEN_INFO = "has::seen::info"
		private const val KEY_HAS_SEEN_CONTACT = "has::seen::contact"
	}

	/* Has seen challenge info page */

	@Synchronized
	fun getHasSeenInfo(): Single<Boolean> {
		// The lock covers only building the Single; the preference read itself runs later, when
		// the Single is subscribed.
		return Single.fromCallable { SharedPreferencesHelper.getBoolean(sharedPrefs(), KEY_HAS_SEEN_INFO, false) }
	}

	@Synchronized fun putHasSeenInfo(hasSeen: Boolean) {
		val prefs = sharedPrefs()
		SharedPreferencesHelper.putBoolean(prefs, KEY_HAS_SEEN_INFO, hasSeen)
	}

	/* Has seen challenge contact page */

	@Synchronized
	fun getHasSeenContact(): Single<Boolean> {
		return Single.fromCallable { SharedPreferencesHelper.getBoolean(sharedPrefs(), KEY_HAS_SEEN_CONTACT, false) }
	}

	@Synchronized fun putHasSeenContact(hasSeen: Boolean) {
		val prefs = sharedPrefs()
		SharedPreferencesHelper.putBoolean(prefs, KEY_HAS_SEEN_CONTACT, hasSeen)
	}

	private fun sharedPrefs() = context.getSharedPreferences(CHALLENGE_TEST_STATE_STORE, Context.MODE_PRIVATE)
}
