/*
 * Supplies app-wide singletons to Hilt: a geocoder, the auth preferences file, the App instance,
 * and objects the App already owns. The SDK and the result database are not built here but read
 * from the App object returned by App.getApp(), so every injection shares the App's own instances.
 * An unqualified Boolean is bound to false, and a calendar is created once through
 * IAppCalendar.newInstance().
 */
package com.calvevik.one.di

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.location.Geocoder
import com.calvevik.android.SKSdk
import com.calvevik.one.application.App
import com.calvevik.one.core.model.persistence.ResultDatabase
import com.calvevik.one.datetimeutil.IAppCalendar
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Locale
import javax.inject.Singleton

/**
 * The general application module.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * File name of the private shared preferences used for auth data.
     */
    private const val AUTH_SHARED_PREFS = "AuthSharedPrefs"

    /**
     * Locale is read once when the singleton is first built, so a later change of the default
     * locale does not reach this Geocoder.
     */
    @Singleton
    @Provides
    fun provideGeocoder(@ApplicationContext context: Context): Geocoder =
        Geocoder(context, Locale.getDefault())

    @Singleton
    @Provides
    fun provideAuthSharedPrefs(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(AUTH_SHARED_PREFS, Context.MODE_PRIVATE)

    /**
     * Static lookup; the App must already exist when this is first injected.
     */
    @Singleton
    @Provides
    fun provideApp() = App.getApp()

    @Singleton
    @Provides
    fun provideSDK(app: App): SKSdk = app.sdk

    /**
     * Resources from the application context, not from an activity.
     */
    @Singleton @Provides fun provideResources(
        @ApplicationContext context: Context
    ): Resources = context.resources

    // The internet connectivity test always runs in non-anonymised mode.
    @Provides @Singleton fun provideAnonymised() = false

    /**
     * One calendar instance is shared for the whole app lifetime.
     */
    @Provides @Singleton
    fun provideAppCalendar(): IAppCalendar {
        return IAppCalendar.newInstance()
    }

    /**
     * Returns the App's existing database rather than opening a new one.
     */
    @Provides @Singleton
    fun provideResultDatabase(app: App): ResultDatabase {
        return app.database
    }
}
