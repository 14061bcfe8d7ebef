/*
 * Decides whether a scheduled test may run by chaining checks in a fixed order: location
 * permission, then the scheduler's enabled flag, then the monthly data cap. A check runs only if
 * the ones before it passed, and the first failure ends the chain with false. Errors are logged
 * and still reach the subscriber.
 */
package com.calvevik.one.scheduler.requestValidator

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.core.model.state.SchedulerConfigurationStore
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import io.reactivex.Single
import logging.Logger

class ScheduledTestValidatorImpl(
    private val context: Context,
    private val schedulerStore: SchedulerConfigurationStore,
    private val dataCapStore: DataCapConfigurationStore,
    private val remoteConfig: FirebaseRemoteConfig
) : ScheduledTestValidator {

    // Tests may not run once the monthly usage has reached the data cap
    private fun dataLimitCheck(): Single<Boolean> = Single.fromCallable { dataCapStore.getConfiguration() }
        .flatMap {
            if (it.dataCapEnabled) {
                // Reaching the cap already blocks, so a usage of 500 against a cap of 500 yields
                // false.
                when (it.dataCapMonthlyUsage >= it.dataCapValue) {
                    true -> Single.just(false)
                    false -> Single.just(true)
                }
            } else Single.just(true)
        }

    private fun hasLocationPermissionCheck(): Single<Boolean> = Single.fromCallable {
        ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    private fun runChecklist(requiresLocationPermissions: Boolean): Single<Boolean> {
        return hasLocationPermissionCheck().flatMap {
            when {
                // The permission is always queried, but a missing grant blocks only when the
                // remote flag is true.
                requiresLocationPermissions && !it -> {
                    Single.just(false)
                }
                else -> {
                    schedulerEnabledCheck()
                }
            }
        }
    }

    internal fun schedulerEnabledCheck(): Single<Boolean> = Single.fromCallable { schedulerStore.getConfiguration() }
        .flatMap {
            if (it.enabled) {
                dataLimitCheck()
            } else {
                Single.just(false)
            }
        }

    /**
     * The flag is read when this method is called, not when the returned Single is subscribed.
     */
    override fun isAbleToRun(): Single<Boolean> =
        runChecklist(remoteConfig.getBoolean("require_location_permissions"))
            .doOnError { Logger.logThrowable(it) }
}
