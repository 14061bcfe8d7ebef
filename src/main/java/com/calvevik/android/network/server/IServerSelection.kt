package com.calvevik.android.network.server

import android.content.Context

/**
 * Picks the server with the lowest ping from a server list, in suspend, callback and JDK 7 forms.
 */
interface IServerSelection {
    suspend fun serverSelection(url: String): Server?

    fun serverSelection(url: String, callback: (Server?) -> Unit)

    fun serverSelection(url: String, callback: ServerSelectionCallbackJDK7)

    companion object {
        @JvmStatic
        fun newInstance(context: Context): IServerSelection = ServerSelection(context)
    }
}
