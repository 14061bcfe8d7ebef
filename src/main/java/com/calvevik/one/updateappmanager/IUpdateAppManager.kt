/*
 * Update managers publish progress as a MutableLiveData of AppUpdateState and take calls to check,
 * complete, handle activity results and release on destroy. The companion's default builds the
 * Play-based UpdateAppManager, creating a Play AppUpdateManager from the screen's activity and
 * wrapping the store in UpdateAppManagerUseCase.
 */
package com.calvevik.one.updateappmanager

import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

// this interface must be used by all the classes that manage update processes. Examples are:
// - SKUpdateAppManager
// - UpdateAppManager that uses In-App update API
interface IUpdateAppManager {
    val appUpdateState: MutableLiveData<AppUpdateState>

    fun checkAppUpdate()
    fun completeUpdate()
    fun handleResult(requestCode: Int, resultCode: Int)
    fun onDestroy()

    companion object {

        // The screen's activity reference must still hold an activity: if get() returns null, the
        // !! throws NullPointerException while building.
        private fun googleUpdateAppManager(
            screen: UpdateAppScreen,
            appUpdateConfig: AppUpdateConfig,
            buildConfig: AppBuildConfig,
            updateAppManagerStore: IUpdateAppManagerStore,
        ): UpdateAppManager = UpdateAppManager(
            screen,
            appUpdateConfig,
            AppUpdateManagerFactory.create(screen.activity.get()!!),
            buildConfig,
            UpdateAppManagerUseCase(updateAppManagerStore),
        )

        fun default(
            screen: UpdateAppScreen,
            buildConfig: AppBuildConfig,
            updateAppManagerStore: IUpdateAppManagerStore,
            appUpdateConfig: AppUpdateConfig,
        ): IUpdateAppManager = googleUpdateAppManager(
            screen,
            appUpdateConfig,
            buildConfig,
            updateAppManagerStore,
        )
    }
}
