package com.calvevik.one.main

import com.calvevik.one.datetimeutil.IAppCalendar
import com.calvevik.one.updateappmanager.AppBuildConfig
import com.calvevik.one.updateappmanager.AppUpdateCheckAvailability
import com.calvevik.one.updateappmanager.AppUpdateConfig

/**
 * The main screen's update check: the same rule as the splash screen's, AppUpdateCheckAvailability.
 */
class MainActivityAppUpdateUseCase(
    private val appUpdateConfig: AppUpdateConfig,
    private val buildConfig: AppBuildConfig,
    private val calendar: IAppCalendar
) {
    fun appUpdateAvailable(): Boolean =
        AppUpdateCheckAvailability(appUpdateConfig, buildConfig, calendar).appUpdateAvailable()
}
