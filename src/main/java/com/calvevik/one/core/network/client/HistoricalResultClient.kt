/*
 * Builds the dashboard's Retrofit service on an OkHttp client that caches replies and answers a
 * 401 by renewing the access token through RefreshTokenInteractor and the local store, then
 * repeating the request with the new token.
 */
package com.calvevik.one.core.network.client

import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.state.ILocalStore
import com.calvevik.one.core.auth.RefreshTokenRequest
import com.calvevik.one.core.model.interactor.RefreshTokenInteractor
import com.calvevik.one.core.network.DashboardService
import com.calvevik.one.di.BaseUrlModule
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The dashboard's analytics API. Replies are cached; a request refused with 401 is sent once more
 * with an access token renewed from the stored refresh token, which is then stored.
 */
class HistoricalResultClient(
    cache: Cache,
    private val store: ILocalStore,
    private val refreshTokenInteractor: RefreshTokenInteractor
) {

    /**
     * OkHttp calls this after an authentication challenge; returning null stops retrying and hands
     * the 401 back to the caller.
     */
    private val authenticator = Authenticator { _, response ->
        val refreshToken = store.refreshToken()
        val accessToken = store.accessToken()
        // A non-null priorResponse means this request was already retried, so a second 401 is not
        // answered again.
        if (response.priorResponse != null || refreshToken == null || accessToken == null) return@Authenticator null
        val renewed = refreshTokenInteractor.refreshSync("Bearer $accessToken", RefreshTokenRequest(refreshToken))
        // Any result other than Success, or a body without an access token, gives up.
        val newToken = (renewed as? Result.Success)?.body?.refreshTokenData?.accessToken ?: return@Authenticator null
        store.putAccessToken(newToken)
        // header() replaces the old Authorization value rather than adding a second one.
        response.request.newBuilder().header("Authorization", "Bearer $newToken").build()
    }

    val service: DashboardService = Retrofit.Builder()
        .baseUrl(BaseUrlModule.provideBaseURL())
        .addConverterFactory(GsonConverterFactory.create())
        .client(OkHttpClient.Builder().cache(cache).authenticator(authenticator).build())
        .build()
        .create(DashboardService::class.java)
}
