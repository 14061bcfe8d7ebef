/*
 * Saves and reads the time of the last cancelled install; default backs it with private
 * SharedPreferences named UpdateAppManagerStore.
 */
package com.calvevik.one.updateappmanager

import android.content.Context

interface IUpdateAppManagerStore {
    fun getLastCancelledInstall() : Long
    fun installCancelled(time: Long)

    companion object {
        private const val UPDATE_APP_MANAGER_STORE = "UpdateAppManagerStore"

        fun default(context: Context): IUpdateAppManagerStore {
            return UpdateAppManagerStore(context.getSharedPreferences(UPDATE_APP_MANAGER_STORE, Context.MODE_PRIVATE))
        }
    }
}
