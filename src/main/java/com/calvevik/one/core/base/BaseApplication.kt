/*
 * Base application that builds the shared services once per process: the lazily created SDK from
 * the subclass's panel, anonymise and app name values, an HTTP cache, the result database, an
 * optional legacy database, fonts and analytics. onCreate creates them in a fixed order, builds
 * analytics from the SDK's store, and installs a global RxJava error handler. Fonts through
 * ViewPump are configured only when a subclass calls initialiseCalligraphy.
 */
package com.calvevik.one.core.base

import android.app.Application

import com.calvevik.android.SKSdk
import com.calvevik.one.core.R
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.model.persistence.ResultDatabase
import com.calvevik.one.core.model.persistence.crypt.Encryptor
import com.calvevik.one.core.model.persistence.legacy.LegacyDatabase
import com.calvevik.one.core.util.FontHelper

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

import io.reactivex.plugins.RxJavaPlugins

import logging.Logger

import okhttp3.Cache

abstract class BaseApplication : Application() {

    protected abstract var source: String

    protected abstract fun getPanel(): Int
    protected abstract fun getAnonymize(): Boolean
    protected abstract fun getAppName(): String

    abstract val backgroundPermissionAvailable: Boolean

    protected val tag: String = javaClass.simpleName
    open val doNotShowNRNSA = false

    internal var legacyDatabase: LegacyDatabase? = null
        private set

    /**
     * Built on first access, which happens in onCreate, so the subclass overrides of getPanel,
     * getAnonymize and getAppName must already return valid values then.
     */
    val sdk: SKSdk by lazy {
        SKSdk(
            context = this,
            panelId = getPanel(),
            anonymise = getAnonymize(),
            appName = getAppName()
        )
    }
    val cache: Cache by lazy {
        // Size limit is 25 * 1024 * 1024 = 26,214,400 bytes in the app cache directory.
        Cache(cacheDir, 25 * 1024 * 1024)
    }

    lateinit var database: ResultDatabase
        private set
    lateinit var analytics: AnalyticsManager
        private set
    lateinit var font: FontHelper
        private set

    override fun onCreate() {
        super.onCreate()
        // SDK summary; the built text is not used further
        sdk.let {
            StringBuilder().apply {
                append("SDK Initialised[")
                append("VERSION=").append(it.version)
                append("|")
                append("PANEL=").append(it.panelId)
                append("|")
                append("ANONYMIZE=").append(it.anonymise)
                append("]")
            }
        }
        Encryptor(this).encrypt()
        database = ResultDatabase.getInstance(this)
        initialiseLegacyDatabase()
        font = FontHelper(this)
        analytics = AnalyticsManager(this, sdk.store)
        // Errors that RxJava cannot deliver to a subscriber are logged here instead of going to
        // the default handler, which rethrows them.
        RxJavaPlugins.setErrorHandler { Logger.logThrowable(it) }
    }

    private fun initialiseLegacyDatabase() {
        // The legacy database is opened only if sk.db already exists; otherwise legacyDatabase
        // stays null.
        applicationContext.getDatabasePath("sk.db")?.takeIf { it.exists() }
            ?.let { legacyDatabase = LegacyDatabase.getInstance(applicationContext) }
    }

    fun initialiseCalligraphy() {
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                            .setFontAttrId(R.attr.fontPath)
                            .setFontMapper { it }
                            .build()
                    )
                )
                .build()
        )
    }
}
