package com.calvevik.one.updateappmanager

import android.content.SharedPreferences

/**
 * Keeps when the user last turned an update down, in milliseconds since the epoch (0 for never).
 */
class UpdateAppManagerStore(private val sharedPreferences: SharedPreferences) : IUpdateAppManagerStore {

    override fun getLastCancelledInstall(): Long = sharedPreferences.getLong(KEY_LAST_CANCELLED_INSTALL, 0L)

    override fun installCancelled(time: Long) {
        sharedPreferences.edit().putLong(KEY_LAST_CANCELLED_INSTALL, time).apply()
    }

    private companion object {
        const val KEY_LAST_CANCELLED_INSTALL = "key::last::cancelled::install"
    }
}
