/*
 * Local gate for offering an update: the build is not debug, the configured date check passes, and
 * the installed version is below the minimum.
 */
package com.calvevik.one.updateappmanager

import com.calvevik.one.datetimeutil.IAppCalendar
import com.calvevik.one.datetimeutil.isPassedOrTrue

internal class AppUpdateCheckAvailability(
    private val appUpdateConfig: AppUpdateConfig,
    private val buildConfig: AppBuildConfig,
    private val calendar: IAppCalendar
) {

    fun appUpdateAvailable(): Boolean {
        val isDatePassed = appUpdateConfig.date.isPassedOrTrue(calendar)
        val isMinimumVersionBehind =
            compareVersions(appUpdateConfig.minVersion, buildConfig.getVersionNumber()) > 0
        return !buildConfig.isDebug() && isDatePassed && isMinimumVersionBehind
    }

    /**
     * Compares dotted versions part by part, reading only each part's leading digits and treating
     * missing or non-numeric parts as 0. For example, 1.10.2 against 1.9 compares 10 with 9 at the
     * second part, so the result is positive.
     */
    private fun compareVersions(a: String, b: String): Int {
        val left = a.split(".")
        val right = b.split(".")
        for (i in 0 until maxOf(left.size, right.size)) {
            val l = left.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            val r = right.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            if (l != r) return l.compareTo(r)
        }
        return 0
    }
}
