package com.calvevik.one.application

import com.calvevik.one.updateappmanager.AppBuildConfig

/**
 * Gives the build config to screens that are not injected.
 */
object AppBuildConfigProxy {
    fun getAppBuildConfig(): AppBuildConfig = DefaultAppBuildConfig()
}
