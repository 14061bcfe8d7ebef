/*
 * Decides whether and how to prompt for an in-app update through the Play update manager.
 * checkAppUpdate first applies local gates through AppUpdateCheckAvailability, then waits on the
 * Play update info task. Depending on priority and the request interval, it hands the manager and
 * info to the immediate or flexible callback, or posts a state to the shared LiveData.
 */
package com.calvevik.one.updateappmanager

import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability
import com.calvevik.one.datetimeutil.IAppCalendar

internal class AppUpdateCheck(
    private val appUpdateConfig: AppUpdateConfig,
    private val appUpdateManager: AppUpdateManager,
    private val buildConfig: AppBuildConfig,
    private val updateAppManagerUseCase: UpdateAppManagerUseCase,
    private val appUpdateState: MutableLiveData<AppUpdateState>,
    private val calendar: IAppCalendar = IAppCalendar.newInstance()
) : IAppUpdateCheck {

    override fun checkAppUpdate(
        startImmediateUpdateFlow: (appUpdateManager: AppUpdateManager, AppUpdateInfo) -> Unit,
        startFlexibleUpdateFlow: (appUpdateManager: AppUpdateManager, AppUpdateInfo) -> Unit
    ) {
        // The info task is obtained before the local gate is checked; when the gate fails, no
        // listener is attached to it.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        val availabilityCheck = AppUpdateCheckAvailability(appUpdateConfig, buildConfig, calendar)

        if (availabilityCheck.appUpdateAvailable()) {
            // Priority is fixed once here, so both listeners branch on the same value.
            val isHighPriorityUpdate = isHighPriorityUpdate()
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (isHighPriorityUpdate) {
                        startImmediateUpdateFlow(appUpdateManager, appUpdateInfo)
                    } else {
                        // Low-priority updates are offered only when the use case allows a prompt
                        // for the configured interval; otherwise the check completes without a
                        // prompt.
                        if (updateAppManagerUseCase.shouldShowUpdateRequest(appUpdateConfig.interval)) {
                            startFlexibleUpdateFlow(appUpdateManager, appUpdateInfo)
                        } else {
                            appUpdateState.postValue(AppUpdateState.ProcessComplete)
                        }
                    }
                } else {
                    appUpdateState.postValue(AppUpdateState.ProcessComplete)
                }
            }
            // If Play info cannot be fetched, a high-priority update becomes a BlockingError with
            // code 0 and the cause, while a low-priority one just completes.
            appUpdateInfoTask.addOnFailureListener {
                val state =
                    if (isHighPriorityUpdate) AppUpdateState.BlockingError(0, it) else AppUpdateState.ProcessComplete
                appUpdateState.postValue(state)
            }
        } else {
            appUpdateState.postValue(AppUpdateState.ProcessComplete)
        }
    }

    override fun isHighPriorityUpdate(): Boolean {
        // A priority of 5 or above takes the immediate path; the default priority 0 never does.
        return appUpdateConfig.priority >= 5
    }
}
