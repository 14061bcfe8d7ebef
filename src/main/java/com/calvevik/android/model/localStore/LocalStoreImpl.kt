/*
 * Reads and writes typed values in a SharedPreferences file. The typed getter or setter is picked
 * from the runtime type of the default or the given value.
 */
package com.calvevik.android.model.localStore

import android.content.SharedPreferences

/**
 * Implementation details for [LocalStore]
 */
class LocalStoreImpl(private val sharedPrefs: SharedPreferences) : LocalStore {

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background.
     */
    override fun dropCache() {
        sharedPrefs.edit().clear().apply()
    }

    override fun <T> get(key: String, defaultValue: T): T {
        val value: Any? = with(sharedPrefs) {
            // A Collection default reads a string set and ignores the default itself, giving an
            // empty set when the key is absent; any unlisted type yields null.
            when (defaultValue) {
                is Boolean -> getBoolean(key, defaultValue)
                is Collection<*> -> getStringSet(key, hashSetOf())
                is String -> getString(key, defaultValue)
                is Float -> getFloat(key, defaultValue)
                is Long -> getLong(key, defaultValue)
                is Int -> getInt(key, defaultValue)
                else -> null
            }
        }

        return value as T
    }

    override fun <T> set(key: String, value: T) {
        with(sharedPrefs.edit()) {
            // Only a Set is written as a collection; a value of any other unlisted type leaves the
            // editor empty, so apply writes nothing.
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Set<*> -> putStringSet(key, value as Set<String>)
                is String -> putString(key, value)
                is Float -> putFloat(key, value)
                is Long -> putLong(key, value)
                is Int -> putInt(key, value)
            }
            apply()
        }
    }
}
