/*
 * Dagger module that wires analytics. It binds the AnalyticsHelper interface to
 * AnalyticsHelperImpl and supplies the FirebaseAnalytics instance that the implementation needs.
 */
package com.calvevik.one.core.util.analytics

import android.annotation.SuppressLint
import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
abstract class AnalyticsHelperModule {

    /**
     * Requests for AnalyticsHelper are served by AnalyticsHelperImpl, with no extra factory code.
     */
    @Binds
    internal abstract fun provideAnalyticsHelper(
        analyticsHelper: AnalyticsHelperImpl
    ): AnalyticsHelper

    companion object {

        /**
         * Scoped as a singleton, so every dependent in the component shares one FirebaseAnalytics
         * built from the application context.
         */
        @SuppressLint("MissingPermission")
        @Provides
        @Singleton
        internal fun providesFirebaseAnalytics(
            @ApplicationContext context: Context
        ): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

}
