/*
 * Fetches contact options through the use case on the io scheduler and passes the result to the
 * delegator's contactOptionsUpdated consumer, which the fragment observes. Progress is wrapped by
 * applyProgressLoader on the same delegator.
 */
package com.calvevik.one.settings.ui.contactOptions

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.contactOptions.domain.GetContactOptionsUseCase
import io.reactivex.rxkotlin.addTo

class ContactOptionsViewModel(
    val delegator: ContactOptionsDelegator,
    private val schedulers: SchedulersProvider,
    private val getContactOptionsUseCase: GetContactOptionsUseCase
) : BaseViewModel() {

    fun getContactOptions() {
        getContactOptionsUseCase().applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe({
                delegator.contactOptionsUpdated().accept(it)
            }, {
                delegator.errorUpdated(R.string.failed_to_get_contact_options)
            }).addTo(disposables)
    }
}
