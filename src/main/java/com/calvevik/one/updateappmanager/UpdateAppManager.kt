/*
 * Drives Google Play's in-app update and reports its progress through the appUpdateState LiveData,
 * which starts at None. checkAppUpdate hands AppUpdateCheck, built over the same LiveData, two
 * flow starters: one immediate and one flexible. A started flow posts Processing, and the flexible
 * path also registers the install listener that posts Downloaded. handleResult turns the activity
 * result into ProcessComplete or BlockingError, and onDestroy drops the listener.
 */
package com.calvevik.one.updateappmanager

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus

/**
 * Play's in-app update: an urgent update runs the immediate flow, any other the flexible one,
 * which downloads in the background and then waits for completeUpdate.
 */
class UpdateAppManager(
    private val screen: UpdateAppScreen,
    appUpdateConfig: AppUpdateConfig,
    private val appUpdateManager: AppUpdateManager,
    buildConfig: AppBuildConfig,
    private val updateAppManagerUseCase: UpdateAppManagerUseCase,
) : IUpdateAppManager {

    override val appUpdateState = MutableLiveData<AppUpdateState>(AppUpdateState.None)

    /**
     * Built once and given appUpdateState, so the check posts to the same LiveData that this class
     * posts to.
     */
    private val appUpdateCheck: IAppUpdateCheck =
        AppUpdateCheck(appUpdateConfig, appUpdateManager, buildConfig, updateAppManagerUseCase, appUpdateState)

    /**
     * Only DOWNLOADED changes the state; the other install statuses pass without a post.
     */
    private val installListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // postValue can be called from any thread and delivers on the main thread.
            appUpdateState.postValue(AppUpdateState.Downloaded)
        }
    }

    override fun checkAppUpdate() {
        // Both starters are built here, but each does something only when AppUpdateCheck invokes
        // it with a manager and update info.
        appUpdateCheck.checkAppUpdate(startFlow(AppUpdateType.IMMEDIATE), startFlow(AppUpdateType.FLEXIBLE))
    }

    /**
     * Returns a lambda rather than starting anything. Example: FLEXIBLE registers the listener,
     * starts the flow if the activity is still held, and posts Processing(false); IMMEDIATE skips
     * the listener and posts Processing(true). Processing is posted whether or not the activity
     * was still there.
     */
    private fun startFlow(type: Int) = { manager: AppUpdateManager, info: AppUpdateInfo ->
        if (type == AppUpdateType.FLEXIBLE) manager.registerListener(installListener)
        screen.activity.get()?.let { manager.startUpdateFlowForResult(info, type, it, REQUEST_CODE) }
        appUpdateState.postValue(AppUpdateState.Processing(type == AppUpdateType.IMMEDIATE))
    }

    /**
     * Finishes installing an update that the flexible flow has downloaded, the step that follows a
     * Downloaded state.
     */
    override fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }

    /**
     * A turned-down urgent update blocks; a turned-down flexible one is remembered and the app
     * goes on.
     */
    override fun handleResult(requestCode: Int, resultCode: Int) {
        // Results tagged with another request code are ignored, and RESULT_OK leaves the state
        // unchanged.
        if (requestCode != REQUEST_CODE || resultCode == Activity.RESULT_OK) return
        // Example: a cancelled flexible update stores the cancel time through the use case, which
        // then holds back the next offer for the configured interval, and the app goes on.
        if (resultCode == Activity.RESULT_CANCELED && !appUpdateCheck.isHighPriorityUpdate()) {
            updateAppManagerUseCase.installCancelled()
            appUpdateState.postValue(AppUpdateState.ProcessComplete)
        } else {
            // Reached for a cancelled high-priority update and for any other code that is not OK;
            // the code travels with the error.
            appUpdateState.postValue(AppUpdateState.BlockingError(resultCode))
        }
    }

    override fun onDestroy() {
        // Removes the listener a flexible flow added, so it no longer posts once the screen is
        // gone.
        appUpdateManager.unregisterListener(installListener)
    }

    private companion object {
        /**
         * handleResult compares requestCode with this value, so only results tagged with it count
         * as update results.
         */
        const val REQUEST_CODE = 4711
    }
}
