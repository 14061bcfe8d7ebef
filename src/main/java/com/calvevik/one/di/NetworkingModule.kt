/*
 * Provides the shared JSON and HTTP setup. Gson is a singleton with a Joda DateTime adapter:
 * values are written in one pattern and read with a list of alternate patterns handed to the
 * adapter. The 24 MiB HTTP cache lives in the app cache directory. Retrofit is built on each
 * injection from the named base URL, the singleton Gson as converter, and the OkHttpClient from
 * HttpClientModule.
 */
package com.calvevik.one.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.calvevik.one.di.adapter.DateTimeAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkingModule {
    // First provide the Gson.
    @Singleton
    @Provides
    fun provideGson(): Gson {
        // Pattern used when writing DateTime values to JSON.
        val stringDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        // Patterns handed to the adapter for reading; they cover offsets, a literal Z, seven-digit
        // fractions, day-first dates, bare dates and bare times.
        val alternateDateFormats = arrayOf(
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS",
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ",
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'",
            "dd/MM/yyyy HH:mm:ss",
            "dd/MM/yyyy",
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd",
            "HH:mm:ss"
        )

        // HTML escaping is off, so characters such as <, > and & are written as-is instead of as
        // unicode escapes.
        return GsonBuilder()
            .registerTypeAdapter(
                DateTime::class.java,
                DateTimeAdapter(serializePattern = stringDateFormat, deserializePatterns = *alternateDateFormats)
            )
            .disableHtmlEscaping()
            .create()
    }

    // Next provide the Cache.
    @Singleton
    @Provides
    fun provideCache(@ApplicationContext context: Context): Cache {
        // 24 × 1024 × 1024 = 25,165,824 bytes.
        val cacheSize = 24L * 1024L * 1024L // 24 MiB
        // Singleton because OkHttp expects only one Cache per directory at a time.
        return Cache(context.cacheDir, cacheSize)
    }

    /**
     * Unscoped, so each injection builds a new Retrofit and also gets a new OkHttpClient from the
     * unscoped provider.
     */
    @Provides
    fun provideRetrofit(
        @Named(BaseUrlModule.NAME_BASE_URL) url: String,
        gson: Gson,
        okHttpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
}
