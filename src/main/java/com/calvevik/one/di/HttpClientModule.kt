/*
 * Builds the OkHttpClient used by Retrofit, with fixed timeouts, HTTP/1.1 only and a logging
 * interceptor. The module is a class and the provider is unscoped, so each injection builds a new
 * client with its own connection pool.
 */
package com.calvevik.one.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
class HttpClientModule {
    /**
     * 30000 ms is 30 s for each of connect, read and write. Failed connections are not retried
     * automatically, redirects are followed, and no Cache is attached to this client.
     */
    @Provides
    fun provideOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .writeTimeout(30000, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(false)
            .followRedirects(true)
            .protocols(listOf(Protocol.HTTP_1_1))
            .addInterceptor(getLogger())
            .build()

    private fun getLogger(): HttpLoggingInterceptor {
        // NONE keeps headers and bodies of requests and responses out of the device log.
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
    }
}
