/*
 * Builds Retrofit services for the RealSpeed API in a chosen region. At construction it makes
 * three Retrofit templates, one per API host, and all of them share the same OkHttp client,
 * RxJava3 call adapter and Gson converter. Their base URLs still hold the region placeholder. Each
 * public call copies a template, puts the region's value in place of the placeholder, and creates
 * a fresh service from the copy, so the templates themselves never change.
 */
package com.calvevik.android.model.network.clientBuilder

import com.google.gson.Gson
import com.calvevik.android.model.network.api.RealSpeedApiService
import com.calvevik.android.model.network.clientBuilder.model.RealSpeedRegion
import com.calvevik.android.model.network.model.RealSpeedApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ClientBuilderImpl(
    private val callFactory: OkHttpClient,
    private val gson: Gson
) : ClientBuilder {
    override fun realSpeedApiClient(region: RealSpeedRegion): RealSpeedApiService = overrideRegionPlaceholder(realSpeedApiClient, region).create(
        RealSpeedApiService::class.java
    )

    override fun realspeedV4ApiClient(region: RealSpeedRegion): RealSpeedApiService = overrideRegionPlaceholder(realSpeedV4ApiClient, region).create(
        RealSpeedApiService::class.java
    )

    override fun realspeedV6ApiClient(region: RealSpeedRegion): RealSpeedApiService = overrideRegionPlaceholder(realSpeedV6ApiClient, region).create(
        RealSpeedApiService::class.java
    )

    // Private
    private var realSpeedApiClient: Retrofit = toApiClient(api = RealSpeedApi.REALSPEED)

    private var realSpeedV4ApiClient: Retrofit = toApiClient(api = RealSpeedApi.REALSPEED_V4)

    private var realSpeedV6ApiClient: Retrofit = toApiClient(api = RealSpeedApi.REALSPEED_V6)

    /**
     * Only the base URL is replaced, so the copy keeps the template's call factory, adapter and
     * converter. For example, US_2 turns the {region} token into us2.
     */
    private fun overrideRegionPlaceholder(retrofit: Retrofit, region: RealSpeedRegion): Retrofit {
        return retrofit.newBuilder()
            .baseUrl(retrofit.baseUrl().toString().replace(REGION_PLACEHOLDER, region.value))
            .build()
    }

    /**
     * All templates share one OkHttpClient, so every service goes through the same auth
     * interceptor and refresh authenticator. Retrofit requires a base URL ending in a slash, and
     * each URL passed in here has one.
     */
    private fun toApiClient(api: RealSpeedApi): Retrofit {
        return Retrofit.Builder()
            .callFactory(callFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(api.url)
            .build()
    }

    companion object {
        /**
         * This token must match the RealSpeedApi URLs exactly, because replace does a literal,
         * case-sensitive match.
         */
        const val REGION_PLACEHOLDER = "{region}"
    }
}
