/*
 * Declares a suspending fetch of a URL, given a timeout and an OkHttp event listener.
 */
package com.calvevik.android.httpCheck.connection

import okhttp3.EventListener
import okhttp3.ResponseBody
import retrofit2.Response

interface ConnectionManager {

    suspend fun connectToUrl(url: String, timeoutSeconds: Int, eventListener: EventListener): Response<ResponseBody>

    companion object {

        // Returns a new ConnectionManagerImpl on every call.
        fun instance() : ConnectionManager {
            return ConnectionManagerImpl()
        }
    }
}
