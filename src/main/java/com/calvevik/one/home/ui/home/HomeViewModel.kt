/*
 * Exposes home-screen actions that read or update the permission and contact state stores and
 * publish results through the delegator's relays. Each Rx subscription is set to subscribe on the
 * io scheduler and is added to the disposables inherited from BaseViewModel. Results reach the UI
 * only through delegator.canRequestPermissionUpdated() and permissionStatusUpdated(). The
 * permission check is delegated to GetPermissionCheckUseCase and emits an event on both success
 * and error. The reset methods write false to the speed and challenge stores directly, without Rx.
 */
package com.calvevik.one.home.ui.home

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.core.model.state.challenge.ChallengeTestStateStore
import com.calvevik.one.core.model.state.permission.PermissionStateStore
import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore
import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.home.ui.home.domain.GetPermissionCheckUseCase
import com.calvevik.one.home.ui.home.domain.model.PermissionStatusEvent
import io.reactivex.rxkotlin.plusAssign
import logging.Logger

class HomeViewModel(
    val delegator: HomeDelegator,
    private val speedTestStateStore: SpeedTestStateStore,
    private val challengeTestStateStore: ChallengeTestStateStore,
    private val permissionStateStore: PermissionStateStore,
    private val getPermissionsCheck: GetPermissionCheckUseCase,
    private val schedulers: SchedulersProvider,
) : BaseViewModel() {

    companion object {
        const val learnMoreUrl = "https://www.fcc.gov/BroadbandData/consumers#speed-test"
    }

    /**
     * Reads the stored request count and publishes whether another permission prompt is allowed:
     * counts 0 and 1 give true, and 2 or more give false.
     */
    fun canRequestPermissions() {
        disposables += permissionStateStore.getPermissionRequestCount().subscribeOn(schedulers.io()).subscribe(
            {
                delegator.canRequestPermissionUpdated().accept(it < 2)
            },
            {
                Logger.logThrowable(it)
            }
        )
    }

    /**
     * Reads the current count and stores it plus one. For example, a stored 1 becomes 2, after
     * which canRequestPermissions publishes false.
     */
    fun incrementPermissionRequestCount() {
        disposables += permissionStateStore.getPermissionRequestCount().subscribeOn(schedulers.io()).subscribe(
            {
                permissionStateStore.putPermissionRequestCount(it + 1)
            },
            {
                Logger.logThrowable(it)
            }
        )
    }

    /**
     * A null locationPermissionStatus reaches the use case's else branch and is treated as not
     * granted. applyProgressLoader is applied with the delegator around the check.
     */
    fun initiatePermissionCheck(locationPermissionStatus: PermissionStatus?, initiatedModule: Module) {
        disposables += getPermissionsCheck(locationPermissionStatus, initiatedModule)
            .subscribeOn(schedulers.io())
            .applyProgressLoader(delegator)
            .subscribe(
                {
                    delegator.permissionStatusUpdated().accept(it)
                },
                {
                    // Errors are not propagated; a fallback event is emitted instead
                    delegator.permissionStatusUpdated()
                        .accept(
                            PermissionStatusEvent(
                                granted = true,
                                required = false,
                                initiatedModule,
                                settingsToLaunch = null
                            )
                        )
                })
    }

    fun resetHasSeenSpeedContactState() {
        speedTestStateStore.putHasSeenContact(false)
    }

    fun resetHasSeenChallengeContactState() {
        challengeTestStateStore.putHasSeenContact(false)
    }

    fun resetSkippedContactState() {
        speedTestStateStore.putHasSkippedContact(false)
    }

}
