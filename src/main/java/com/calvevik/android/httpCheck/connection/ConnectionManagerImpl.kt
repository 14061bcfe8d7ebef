package com.calvevik.android.httpCheck.connection

import bi.f_2
import bi.y_2
import ha.a_2
import java.util.concurrent.TimeUnit
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit

class ConnectionManagerImpl : ConnectionManager {

    interface HttpService {

        @f_2
        suspend fun connectToUrl(@y_2 url: String): Response<ResponseBody>
    }

    private fun buildRetrofit(
        timeout: Long,
        host: String,
        eventListener: EventListener
    ) : Retrofit {
        // The same timeout, in seconds, goes to two client builder calls.
        return Retrofit.b_2()
            .g(
                OkHttpClient.a_2()
                    .S(timeout, TimeUnit.SECONDS)
                    .n0(timeout, TimeUnit.SECONDS)
                    .i(eventListener)
                    .d()
            )
            .c(host)
            .a(a_2.a.a())
            .e()
    }

    override suspend fun connectToUrl(url: String, timeoutSeconds: Int, eventListener: EventListener): Response<ResponseBody> {
        // The target URL serves both as the base URL and as the request URL
        val retrofit = buildRetrofit(timeoutSeconds.toLong(), url, eventListener)
        // A new client and Retrofit are built on every call, so each request gets its own client
        // carrying the given listener.
        return retrofit.c(HttpService::class.java).connectToUrl(url)
    }
}
