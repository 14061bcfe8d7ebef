/*
 * Declares the server-info lookup and a lazily created, process-wide instance whose requester is
 * wired from the app context's client builder and local store.
 */
package com.calvevik.android.model.server

import android.content.Context
import com.calvevik.android.model.localStore.LocalStore
import com.calvevik.android.model.network.api.RealSpeedApiRequester
import com.calvevik.android.model.network.clientBuilder.ClientBuilder
import io.reactivex.rxjava3.core.Single

interface ServerRepository {
    fun getServerInfo(target: String): Single<Any> //TODO: change Any with correct model

    companion object {
        @Volatile
        private var instance: ServerRepository? = null

        @JvmStatic
        fun instance(context: Context): ServerRepository = instance ?: synchronized(this) {
            instance ?: ServerRepositoryImpl(
                realSpeedApiRequester = RealSpeedApiRequester(
                    clientBuilder = ClientBuilder.instance(context = context),
                    localStore = LocalStore.instance(context = context)
                )
            ).also { instance = it }
        }
    }
}
