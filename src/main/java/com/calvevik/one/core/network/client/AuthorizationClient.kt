package com.calvevik.one.core.network.client

import com.calvevik.one.core.network.AuthorizationService
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The app's login and token-renewal API, on the Retrofit that the component injects.
 */
class AuthorizationClient {

    lateinit var client: OkHttpClient

    lateinit var retrofit: Retrofit

    val service: AuthorizationService by lazy { retrofit.create(AuthorizationService::class.java) }
}
