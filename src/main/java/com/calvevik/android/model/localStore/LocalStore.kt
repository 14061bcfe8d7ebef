package com.calvevik.android.model.localStore

import android.content.Context

interface LocalStore {

    /**
     * Retrieves the values stored in the given [key] with the type of the [defaultValue]
     */
    fun <T> get(key: String, defaultValue: T): T

    /**
     * Stores the given [value] in the given [key]
     */
    fun <T> set(key: String, value: T)

    /**
     * Clears all key-value pairs from shared preferences
     */
    fun dropCache()

    companion object {

        @Volatile
        private var instance: LocalStore? = null

        /**
         * Access the global instance (SINGLETON) of the local store
         */
        fun instance(context: Context): LocalStore {
            // Preferences are fetched on every call, but only the first call's result is wrapped;
            // later calls return the existing store.
            val sharedPrefs = context.getSharedPreferences(
                "local_store_prefs",
                Context.MODE_PRIVATE
            )

            return instance
                ?: synchronized(this) {
                    // Re-checked inside the lock so threads that passed the first check together
                    // create only one store.
                    instance
                        ?: LocalStoreImpl(sharedPrefs)
                            .also {
                                instance =
                                    it
                            }
                }
        }
    }
}
