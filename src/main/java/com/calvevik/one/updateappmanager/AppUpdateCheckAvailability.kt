package com.calvevik.one.updateappmanager

import com.calvevik.one.datetimeutil.IAppCalendar
import com.calvevik.one.datetimeutil.isPassedOrTrue

internal class AppUpdateCheckAvailability(
    private val appUpdateConfig: AppUpdateConfig,
    private val buildConfig: AppBuildConfig,
    private val calendar: IAppCalendar
) {

    /**
     * Due only on non-debug builds, after the config date, and when minVersion orders after the
     * current version.
     */
    fun appUpdateAvailable(): Boolean {
        val isDatePassed = appUpdateConfig.date.isPassedOrTrue(calendar)
        val isMinimumVersionBehind =
            (appUpdateConfig.minVersion.compareTo(buildConfig.getVersionNumber())) > 0
        return !buildConfig.isDebug() && isDatePassed && isMinimumVersionBehind
    }
}
