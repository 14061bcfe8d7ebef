/*
 * Builds the Retrofit-backed CalveVikService for the speed-test API host. Reading service builds a
 * fresh Retrofit, which reads client. The client reads logger, and the converter reads gson, so
 * every access creates new instances and nothing is cached. The Gson converter only handles fields
 * marked with @Expose.
 */
package com.calvevik.android.network.client

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.calvevik.android.network.CalveVikService
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {

    /**
     * Each read returns a new service proxy over a newly built client, so callers wanting one
     * shared connection pool must keep the returned value.
     */
    internal val service: CalveVikService
        get() = retrofit.create(CalveVikService::class.java!!)

    private val retrofit: Retrofit
        get() = Retrofit.Builder()
                .baseUrl("https://speedtest-api.measurement.example")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()

    /**
     * BODY level logs full request and response bodies and headers for every call.
     */
    private val logger: HttpLoggingInterceptor
        get() {
            val logger = HttpLoggingInterceptor()
            logger.setLevel(HttpLoggingInterceptor.Level.BODY)
            return logger
        }

    /**
     * Timeouts are 30 s each and failed connections are not retried. Only the MODERN_TLS spec is
     * listed, so plain HTTP connections are refused.
     */
    private val client: OkHttpClient
        get() = OkHttpClient.Builder()
                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .writeTimeout(30000L, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(false)
                .followRedirects(true)
                .addInterceptor(logger)
                .connectionSpecs(listOf(ConnectionSpec.MODERN_TLS))
                .build()

    private val gson: Gson
        get() = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
}
