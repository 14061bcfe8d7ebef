package com.calvevik.one.updateappmanager

import androidx.lifecycle.MutableLiveData
import com.calvevik.one.datetimeutil.IAppCalendar

/**
 * The update check for builds without Play's in-app updates: when the remote update config says an
 * update is due for this build, the state turns UpdateAvailable (the screen then shows the forced
 * update); otherwise the process is complete. Nothing is downloaded here.
 */
class SKUpdateAppManager(
    private val buildConfig: AppBuildConfig,
    private val appUpdateConfig: AppUpdateConfig,
    private val calendar: IAppCalendar = IAppCalendar.newInstance()
) : IUpdateAppManager {

    override val appUpdateState = MutableLiveData<AppUpdateState>(AppUpdateState.None)

    override fun checkAppUpdate() {
        val available = AppUpdateCheckAvailability(appUpdateConfig, buildConfig, calendar).appUpdateAvailable()
        appUpdateState.postValue(if (available) AppUpdateState.UpdateAvailable else AppUpdateState.ProcessComplete)
    }

    override fun completeUpdate() {}

    override fun handleResult(requestCode: Int, resultCode: Int) {}

    override fun onDestroy() {}
}
