package com.calvevik.one.core.network.v2

import com.calvevik.one.di.BaseUrlModule
import com.calvevik.one.di.HttpClientModule
import com.calvevik.one.di.NetworkingModule
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The Retrofit instance for the measurement API, built as the networking modules build it, with
 * RxJava 2 calls.
 */
class NetworkConnectionClient {

    val retrofit: Retrofit by lazy {
        NetworkingModule.provideRetrofit(
            BaseUrlModule.provideBaseURL(),
            NetworkingModule.provideGson(),
            HttpClientModule().provideOkHttpClient()
        ).newBuilder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
