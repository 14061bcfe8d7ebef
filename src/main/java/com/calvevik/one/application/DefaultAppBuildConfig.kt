/*
 * Answers AppBuildConfig with BuildConfig's constants, so each value is fixed when the app is
 * built and stays the same at run time.
 */
package com.calvevik.one.application

import com.calvevik.one.BuildConfig
import com.calvevik.one.updateappmanager.AppBuildConfig

/**
 * This build's version and flags, from BuildConfig.
 */
class DefaultAppBuildConfig : AppBuildConfig {
    override fun getVersionNumber(): String = BuildConfig.VERSION_NAME
    override fun isDebug(): Boolean = BuildConfig.DEBUG
    override fun getEnabledExportTests(): Boolean = BuildConfig.ENABLED_EXPORT_TESTS
}
