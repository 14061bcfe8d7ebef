package com.calvevik.android.httpCheck.connection

import java.util.concurrent.TimeUnit
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

class ConnectionManagerImpl : ConnectionManager {

    interface HttpService {

        @GET
        suspend fun connectToUrl(@Url url: String): Response<ResponseBody>
    }

    private fun buildRetrofit(
        timeout: Long,
        host: String,
        eventListener: EventListener
    ) : Retrofit {
        // The same timeout, in seconds, goes to two client builder calls.
        return Retrofit.Builder()
            .client(
                OkHttpClient.Builder()
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .writeTimeout(timeout, TimeUnit.SECONDS)
                    .eventListener(eventListener)
                    .build()
            )
            .baseUrl(host)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    override suspend fun connectToUrl(url: String, timeoutSeconds: Int, eventListener: EventListener): Response<ResponseBody> {
        // The target URL serves both as the base URL and as the request URL; the module takes a
        // bare host name, and Retrofit needs a URL of it.
        val url = "https://$url/"
        val retrofit = buildRetrofit(timeoutSeconds.toLong(), url, eventListener)
        // A new client and Retrofit are built on every call, so each request gets its own client
        // carrying the given listener.
        return retrofit.create(HttpService::class.java).connectToUrl(url)
    }
}
