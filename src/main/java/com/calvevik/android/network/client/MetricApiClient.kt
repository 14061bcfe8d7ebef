/*
 * Builds a MetricService for the metrics host, with JSON handling that depends on a schema
 * version. The version passed to service is handed to retrofit and then to buildGson, which
 * chooses how nulls are written. Like ApiClient, every call builds a new Retrofit, OkHttpClient,
 * logger and Gson, so callers asking for different versions get independent clients.
 */
package com.calvevik.android.network.client

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.network.MetricService
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class MetricApiClient {

    /**
     * When no version is given, the value of SKSchemaVersion.V1 is used, and that value alone
     * decides the null handling in buildGson.
     */
    internal fun service(schemaVersion: Int = SKSchemaVersion.V1.value): MetricService {
        return retrofit(schemaVersion).create(MetricService::class.java!!)
    }

    private fun retrofit(schemaVersion: Int): Retrofit {
        return Retrofit.Builder()
                .baseUrl("https://metrics.eu1.measurement.example")
                .addConverterFactory(GsonConverterFactory.create(buildGson(schemaVersion)))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getClient())
                .build()
    }

    /**
     * Schema versions above 1 enable an extra Gson builder option.
     */
    private fun buildGson(schemaVersion: Int): Gson {
        // Only @Expose-annotated fields are serialized or deserialized, whatever the version.
        val builder = GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()

        // The option is serializeNulls: for version 2, a null @Expose field is written as JSON
        // null. For version 1 or lower, the field is left out of the body.
        if (schemaVersion > 1) {
            builder.serializeNulls()
        }

        return builder
                .create()
    }

    private fun getLogger(): HttpLoggingInterceptor {
        val logger = HttpLoggingInterceptor()
        logger.setLevel(HttpLoggingInterceptor.Level.BODY)
        return logger
    }

    /**
     * Settings match ApiClient: 30 s timeouts, no retry on connection failure, redirects followed
     * and MODERN_TLS only.
     */
    private fun getClient(): OkHttpClient {
        return OkHttpClient.Builder()
                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .writeTimeout(30000L, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(false)
                .followRedirects(true)
                .addInterceptor(getLogger())
                .connectionSpecs(listOf(ConnectionSpec.MODERN_TLS))
                .build()
    }
}
