/*
 * Declares the login contract and lazily builds one shared implementation, wiring a request
 * client, local store and token manager from the given Context. The first caller creates the
 * instance inside a lock; later callers get the cached one whichever Context they pass.
 */
package com.calvevik.android.model.authentication

import android.content.Context
import com.calvevik.android.model.authentication.model.response.LoginResponseBody
import com.calvevik.android.model.localStore.LocalStore
import com.calvevik.android.model.network.api.RealSpeedApiRequester
import com.calvevik.android.model.network.clientBuilder.ClientBuilder
import com.calvevik.android.model.tokenManager.TokenManager
import io.reactivex.rxjava3.core.Single

interface AuthenticationRepository {
    fun login(unitId: Int): Single<LoginResponseBody>

    companion object {
        @Volatile
        private var instance:AuthenticationRepository? = null
        @JvmStatic
        fun instance(context: Context): AuthenticationRepository =
            instance ?: synchronized(this) {
                instance ?: run {
                val clientBuilder = ClientBuilder.instance(context)
                val tokenManager = TokenManager.instance(context)
                val realSpeedApiRequester = RealSpeedApiRequester(clientBuilder, LocalStore.instance(context))
                AuthenticationRepositoryImpl(
                    realSpeedApiRequester,
                    tokenManager)
                }.also { instance = it }
            }
    }
}
