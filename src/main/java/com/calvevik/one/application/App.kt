package com.calvevik.one.application

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.calvevik.one.core.R
import com.google.firebase.FirebaseApp
import logging.LogcatTree
import logging.Logger

/**
 * The application that the manifest names. Hilt_App builds the singleton component and injects it
 * before BaseApplication.onCreate runs.
 */
class App : Hilt_App(), Configuration.Provider {

    /** Makes the Hilt workers (the V2 scheduled test); WorkManager makes any other worker itself. Set by the component. */
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * WorkManager starts on first use with this configuration (the scheduled tests), whether or
     * not a host runs its start-up provider.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override var source: String = SOURCE

    override val backgroundPermissionAvailable: Boolean = true

    override fun getPanel(): Int = PANEL_ID

    override fun getAnonymize(): Boolean = false

    override fun getAppName(): String = getString(R.string.app_name)

    override fun onCreate() {
        // Planted once per process: a host that makes several App instances keeps one tree.
        if (!treePlanted) {
            Logger.plant(LogcatTree())
            treePlanted = true
        }
        app = this
        // What Firebase's init provider does when the manifests are merged; the host here runs no
        // providers. A second call returns the app already made.
        FirebaseApp.initializeApp(this)
        super.onCreate()
        // Fonts apply only to views inflated after this, so it runs before any activity starts.
        initialiseCalligraphy()
    }

    companion object {
        /** The panel the app's screens pass on to the executor, charts and results. */
        private const val PANEL_ID = 297
        private const val SOURCE = "android"

        private lateinit var app: App
        private var treePlanted = false

        @JvmStatic
        fun getApp(): App = app
    }
}
