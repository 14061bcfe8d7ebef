/*
 * Decides the speed test entry screen by walking through an info step, then a contact step, and
 * otherwise falling through to running the test. Each optional step is shown only when its stored
 * flag is false and its remote config flag is true, so turning a flag off skips that step even for
 * users who never saw it. The steps chain through flatMap, so a store error fails the whole
 * Single.
 */
package com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.speedTest

import androidx.core.os.bundleOf

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore
import com.calvevik.one.core.navigation.model.ContactFlow
import com.calvevik.one.presentation.main2.activity.domain.model.ShowScreenEvent
import com.calvevik.one.settings.ui.dataSharing.DataSharingFragment
import com.calvevik.one.speed_test.ui.runTest.RunTestFragment
import com.calvevik.one.speed_test.ui.speedTestInfo.SpeedTestInfoFragment

import io.reactivex.Single

class SpeedTestFlowManagerImpl(
    private val store: SpeedTestStateStore,
    private val remoteConfig: FirebaseRemoteConfig
) : SpeedTestFlowManager {
    override fun determineScreen(): Single<ShowScreenEvent> = checkHasSeenInfo()

    /**
     * Because of short-circuiting, the "include_test_info" flag is read only when info is unseen.
     * If that flag is false, the flow moves on to the contact step as if info had been seen.
     */
    private fun checkHasSeenInfo(): Single<ShowScreenEvent> = store.getHasSeenInfo()
        .flatMap { hasSeenTestInfo ->
            if (!hasSeenTestInfo && remoteConfig.getBoolean("include_test_info")) {
                Single.just(ShowScreenEvent(SpeedTestInfoFragment(), animate = true))
            } else {
                checkHasSeenContact()
            }
        }

    private fun checkHasSeenContact(): Single<ShowScreenEvent> = store.getHasSeenContact()
        .flatMap { hasSeenContact ->
            if (!hasSeenContact && remoteConfig.getBoolean("include_contact_information")) {
                // Runs only when the contact screen is about to be shown, so with
                // "include_contact_information" off the contact flag is never set here.
                store.putHasSeenContact(true)
                Single.just(
                    ShowScreenEvent(
                        DataSharingFragment(),
                        bundleOf("contact::flow" to ContactFlow.SPEED_TEST),
                        animate = true
                    )
                )
            } else {
                // Reached when contact was seen or the flag is off. For example, info seen,
                // contact unseen and include_contact_information false gives RunTestFragment with
                // category CONSUMER_CROWDSOURCED.
                Single.just(
                    ShowScreenEvent(
                        RunTestFragment(),
                        bundleOf("submission::category" to SKSubmissionCategory.CONSUMER_CROWDSOURCED),
                        animate = true
                    )
                )
            }
        }
}
