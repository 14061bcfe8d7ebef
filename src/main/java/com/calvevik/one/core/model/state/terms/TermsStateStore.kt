/*
 * Persists whether the terms were accepted as one boolean in a private preferences file, read by
 * the getter and written by putHasAcceptedTerms through SharedPreferencesHelper.
 */
package com.calvevik.one.core.model.state.terms

import android.content.Context
import android.content.SharedPreferences

import com.calvevik.android.util.SharedPreferencesHelper

import javax.inject.Singleton

@Singleton
class TermsStateStore(private val context: Context) {

    /**
     * Fetched from the context again on every access rather than held in a field.
     */
    private val sharedPrefs: SharedPreferences
        get() {
            return context.getSharedPreferences(TERMS_STATE_STORE, Context.MODE_PRIVATE)
        }

    val hasAcceptedTerms: Boolean
        get() {
            return SharedPreferencesHelper.getBoolean(sharedPrefs, KEY_HAS_ACCEPTED_TERMS, false)
        }

    fun putHasAcceptedTerms(accepted: Boolean) {
        SharedPreferencesHelper.putBoolean(sharedPrefs, KEY_HAS_ACCEPTED_TERMS, accepted)
    }

    companion object {
        private const val TERMS_STATE_STORE = "terms::state::store"

        private const val KEY_HAS_ACCEPTED_TERMS = "has::accepted::terms"
    }
}
