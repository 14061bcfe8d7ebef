package com.calvevik.android.model.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder

abstract class ServiceModule {
    companion object {
        /**
         * The one Gson of the RealSpeed clients and the token refresh.
         */
        internal fun provideGson(): Gson = GsonBuilder().create()
    }
}
