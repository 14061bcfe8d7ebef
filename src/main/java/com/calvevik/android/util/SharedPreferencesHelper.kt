/*
 * Wraps SharedPreferences reads and writes so that a value stored with the wrong type is removed
 * instead of thrown. On failure, each getter removes the key and returns a fixed fallback value.
 * Every setter goes through the edit extension at the end, which applies changes asynchronously
 * unless commit is requested.
 */
package com.calvevik.android.util

import android.content.SharedPreferences

object SharedPreferencesHelper {
    fun getBoolean(
        sharedPreferences: SharedPreferences,
        key: String,
        defaultValue: Boolean
    ): Boolean {
        // Reading a key that holds a value of another type throws a ClassCastException. The key is
        // then removed, so later reads fall back to defaultValue.
        return try {
            sharedPreferences.getBoolean(key, defaultValue)
        } catch (e: Exception) {
            sharedPreferences.edit { remove(key) }
            // The failure result is false, not defaultValue: for example, a String saved under key
            // returns false here and defaultValue on the next call.
            false
        }
    }

    fun getFloat(
        sharedPreferences: SharedPreferences,
        key: String,
        defaultValue: Float
    ): Float {
        return try {
            sharedPreferences.getFloat(key, defaultValue)
        } catch (e: Exception) {
            sharedPreferences.edit { remove(key) }
            -1.0f
        }
    }

    fun getInt(
        sharedPreferences: SharedPreferences,
        key: String,
        defaultValue: Int
    ): Int {
        return try {
            sharedPreferences.getInt(key, defaultValue)
        } catch (e: Exception) {
            sharedPreferences.edit { remove(key) }
            -1
        }
    }

    fun getLong(
        sharedPreferences: SharedPreferences,
        key: String,
        defaultValue: Long
    ): Long {
        return try {
            sharedPreferences.getLong(key, defaultValue)
        } catch (e: Exception) {
            sharedPreferences.edit { remove(key) }
            -1L
        }
    }

    fun getString(
        sharedPreferences: SharedPreferences,
        key: String,
        defaultValue: String?
    ): String? {
        return try {
            sharedPreferences.getString(key, defaultValue)
        } catch (e: Exception) {
            sharedPreferences.edit { remove(key) }
            // Strings use null as the failure result, which fits the nullable return type.
            null
        }
    }

    fun putBoolean(
        sharedPreferences: SharedPreferences,
        key: String,
        value: Boolean
    ) = sharedPreferences.edit { putBoolean(key, value) }

    fun putFloat(
        sharedPreferences: SharedPreferences,
        key: String,
        value: Float
    ) = sharedPreferences.edit { putFloat(key, value) }

    fun putInt(
        sharedPreferences: SharedPreferences,
        key: String,
        value: Int
    ) = sharedPreferences.edit { putInt(key, value) }

    fun putLong(
        sharedPreferences: SharedPreferences,
        key: String,
        value: Long
    ) = sharedPreferences.edit { putLong(key, value) }

    fun putString(
        sharedPreferences: SharedPreferences,
        key: String,
        value: String?
    ) = sharedPreferences.edit { putString(key, value) }
}

/**
 * Opens an editor, runs action on it, then saves: commit() writes synchronously, while the default
 * apply() queues the write and returns at once.
 */
fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    action(editor)
    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
}
