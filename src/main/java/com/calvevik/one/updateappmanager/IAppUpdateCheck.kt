/*
 * Checks for an update and hands the Play AppUpdateManager and its info to the immediate or
 * flexible callback; also reports high priority.
 */
package com.calvevik.one.updateappmanager

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

internal interface IAppUpdateCheck {
    fun checkAppUpdate(
        startImmediateUpdateFlow: (AppUpdateManager, AppUpdateInfo) -> Unit,
        startFlexibleUpdateFlow: (AppUpdateManager, AppUpdateInfo) -> Unit,
    )

    fun isHighPriorityUpdate(): Boolean
}
