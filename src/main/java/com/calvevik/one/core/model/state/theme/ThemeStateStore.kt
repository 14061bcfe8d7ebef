/*
 * Stores a theme mode integer in a private preferences file, reading it lazily through an RxJava
 * Single and writing it directly.
 */
package com.calvevik.one.core.model.state.theme

import android.content.Context
import android.content.SharedPreferences

import com.calvevik.android.util.SharedPreferencesHelper

import io.reactivex.Single

import javax.inject.Singleton

@Singleton
class ThemeStateStore(private val context: Context) {

    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(THEME_STATE_STORE, Context.MODE_PRIVATE)

    @Synchronized
    fun getThemeState(): Single<Int> =
        Single.fromCallable { SharedPreferencesHelper.getInt(sharedPrefs, KEY_THEME_STATE, -1) }

    @Synchronized
    fun putThemeState(mode: Int) {
        SharedPreferencesHelper.putInt(sharedPrefs, KEY_THEME_STATE, mode)
    }

    companion object {
        private const val THEME_STATE_STORE = "theme::state::store"

        private const val KEY_THEME_STATE = "theme::state"
    }
}
