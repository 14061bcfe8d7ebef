/*
 * Runs the licence use case on the io scheduler and reports the outcome through the shared
 * LicencesDelegator that the fragment observes. applyProgressLoader publishes loading state. A
 * success pushes the list into the licencesUpdated relay, and a failure posts a fixed error
 * string.
 */
package com.calvevik.one.settings.ui.licences

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.licences.domain.GetLicencesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@HiltViewModel
class LicencesViewModel @Inject constructor(
    val delegator: LicencesDelegator,
    private val schedulers: SchedulersProvider,
    private val getLicencesUseCase: GetLicencesUseCase
) : BaseViewModel() {

    fun getLicences() {
        // Each call starts an independent load and adds its own subscription to disposables.
        disposables += getLicencesUseCase()
            .subscribeOn(schedulers.io())
            .applyProgressLoader(delegator)
            .subscribe(
                {
                    delegator.licencesUpdated().accept(it)
                },
                {
                    // The thrown error is dropped, so every failure shows the same message.
                    delegator.errorUpdated(R.string.failed_to_get_licences)
                }
            )
    }
}
