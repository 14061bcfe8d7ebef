/*
 * Loads and saves the user's contact details through the use cases, on the io scheduler with the
 * delegator's progress loader. Results go to the delegator's relays, and failures go out as error
 * string resources. Each subscription is added to the base view model's disposables. It also
 * decides from the contact flow whether a back action applies, and records that the contact step
 * was skipped.
 */
package com.calvevik.one.settings.ui.dataSharing

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore
import com.calvevik.one.core.navigation.model.ContactFlow
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataSharing.domain.GetContactUseCase
import com.calvevik.one.settings.ui.dataSharing.domain.SetContactUseCase
import io.reactivex.rxkotlin.addTo
import java.util.NoSuchElementException

class DataSharingViewModel(
    private val delegator: DataSharingDelegator,
    private val schedulersProvider: SchedulersProvider,
    private val setContact: SetContactUseCase,
    private val getContact: GetContactUseCase,
    private val speedTestStateStore: SpeedTestStateStore,
) : BaseViewModel() {

    fun getDelegator() = delegator

    /**
     * On success the contact lands on the behavior relay, so a screen that subscribes later still
     * gets it.
     */
    fun getDetails() {
        getContact()
            .subscribeOn(schedulersProvider.io())
            .applyProgressLoader(delegator)
            .subscribeOn(schedulersProvider.io())
            .subscribe({ contact ->
                delegator.contactUpdated().accept(contact)
            }, { throwable ->
                // A missing stored contact is not reported as an error
                if (throwable !is NoSuchElementException) {
                    delegator.errorUpdated(R.string.failed_to_get_contact_details)
                }
            }).addTo(disposables)
    }

    /**
     * ONBOARDING gives false, and CHALLENGE, SETTINGS and SPEED_TEST give true. Null or any other
     * value throws. For example, null gives RuntimeException("Cannot map null back state").
     */
    fun isBackRequired(contactFlow: ContactFlow?) = when (contactFlow) {
        ContactFlow.ONBOARDING -> false
        ContactFlow.CHALLENGE,
        ContactFlow.SETTINGS,
        ContactFlow.SPEED_TEST -> true
        else -> throw RuntimeException("Cannot map $contactFlow back state")
    }

    /**
     * Null fields are passed to the use case unchanged. Success emits a ContactSetEvent on the
     * publish relay. Any failure gets the same generic error string.
     */
    fun storeDetails(firstName: String?, lastName: String?, email: String?, phone: String?) {
        setContact(firstName, lastName, email, phone)
            .subscribeOn(schedulersProvider.io())
            .applyProgressLoader(delegator)
            .subscribe({ contact ->
                delegator.contactSetUpdated().accept(contact)
            }, {
                delegator.errorUpdated(R.string.failed_to_set_contact_details)
            }).addTo(disposables)
    }

    /**
     * Writes the flag directly, with no scheduler or subscription involved.
     */
    fun storeSkippedState() {
        speedTestStateStore.putHasSkippedContact(true)
    }
}
