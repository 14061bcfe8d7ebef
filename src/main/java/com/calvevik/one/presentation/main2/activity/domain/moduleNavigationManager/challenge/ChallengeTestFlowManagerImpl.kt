/*
 * Decides the challenge test entry screen from two stored flags, read in a fixed order: the info
 * flag first, then the contact flag only once info has been seen. Each stage is chained with
 * flatMap, so a store error ends the Single with that error and later stages never run. Unlike the
 * speed test flow, no remote config flag gates these steps.
 */
package com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.challenge

import androidx.core.os.bundleOf

import com.calvevik.one.core.model.state.challenge.ChallengeTestStateStore
import com.calvevik.one.core.navigation.model.ContactFlow
import com.calvevik.one.presentation.main2.activity.domain.model.ShowScreenEvent
import com.calvevik.one.settings.ui.dataSharing.DataSharingFragment
import com.calvevik.one.speed_test.ui.challengeInfo.ChallengeTestInfoFragment
import com.calvevik.one.speed_test.ui.conditionsCertification.TestConditionsCertificationFragment

import io.reactivex.Single

class ChallengeTestFlowManagerImpl(
    private val store: ChallengeTestStateStore
) : ChallengeTestFlowManager {
    /**
     * Example: info seen and contact unseen yields DataSharingFragment with the CHALLENGE contact
     * flow, while both seen yields TestConditionsCertificationFragment.
     */
    override fun determineScreen(): Single<ShowScreenEvent> = checkHasSeenInfo()

    private fun checkHasSeenInfo(): Single<ShowScreenEvent> = store.getHasSeenInfo()
        .flatMap { hasSeenTestInfo ->
            if (hasSeenTestInfo) {
                checkHasSeenContact()
            } else {
                // Info not yet seen, so the flow stops here and shows the info screen without
                // reading the contact flag.
                Single.just(ShowScreenEvent(ChallengeTestInfoFragment(), animate = true))
            }
        }

    private fun checkHasSeenContact(): Single<ShowScreenEvent> = store.getHasSeenContact()
        .flatMap { hasSeenContact ->
            if (hasSeenContact) {
                Single.just(ShowScreenEvent(TestConditionsCertificationFragment(), animate = true))
            } else {
                // Called only in the unseen branch inside flatMap, so it runs only once the result
                // is subscribed and the contact flag was false.
                store.putHasSeenContact(true)
                // Passes ContactFlow.CHALLENGE under the "contact::flow" key for the data sharing
                // screen.
                Single.just(
                    ShowScreenEvent(
                        DataSharingFragment(),
                        bundleOf(
                            "contact::flow" to ContactFlow.CHALLENGE
                        ),
                        animate = true
                    )
                )
            }
        }
}
