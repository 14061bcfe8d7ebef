/*
 * Loads the version-information list when the fragment asks for it and publishes the outcome
 * through the delegator: a list on success, or a fixed error message on failure. Item clicks are
 * accepted but ignored.
 */
package com.calvevik.one.settings.ui.versionInformation

import android.content.Context
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter
import com.calvevik.one.settings.ui.versionInformation.domain.GetVersionInformationUseCase
import io.reactivex.rxkotlin.plusAssign

class VersionInformationViewModel(
    val delegator: VersionInformationDelegator,
    private val schedulers: SchedulersProvider,
    private val getVersionInformation: GetVersionInformationUseCase
) : BaseViewModel(), ConfigAdapter.ItemListener {

    // --------------------- Version Information Actions ----------------------------------------

    fun initialiseVersionInformation() {
        // The use case runs on the IO scheduler, and applyProgressLoader ties the delegator's
        // loading state to the request. The subscription is added to disposables, and any error is
        // reported as the one fixed string rather than its cause.
        disposables += getVersionInformation()
            .subscribeOn(schedulers.io())
            .applyProgressLoader(delegator)
            .subscribe(
                { information -> delegator.versionInformationUpdated().accept(information) },
                { delegator.errorUpdated(R.string.failed_to_get_version_information) },
            )
    }

    //  --------------------------------- ViewEvents ----------------------------------------

    override fun onConfigItemClickListener(item: RecyclerItem, context: Context) {
        // This view does not have any actions on elements clicking
    }
}
