/*
 * Loads blocking details on the io scheduler and publishes them through the delegator that
 * BlockingFragment observes. Progress is reported via applyProgressLoader, and a failure is
 * reported as a string resource. Details that are past end of life also trigger a background
 * scheduler-disable call.
 */
package com.calvevik.one.blocking.ui

import com.calvevik.one.blocking.R
import com.calvevik.one.blocking.ui.domain.DisableSchedulerUseCase
import com.calvevik.one.blocking.ui.domain.GetBlockingDetailsUseCase
import com.calvevik.one.blocking.ui.domain.model.isPostEndOfLife
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class BlockingViewModel @Inject constructor(
    val delegator: BlockingDelegator,
    private val schedulers: SchedulersProvider,
    private val getBlockingDetailsUseCase: GetBlockingDetailsUseCase,
    private val disableSchedulerUseCase: DisableSchedulerUseCase
) : BaseViewModel() {

    fun getDetails() {
        getBlockingDetailsUseCase()
            .subscribeOn(schedulers.io())
            .applyProgressLoader(delegator)
            .subscribe({
                // The disable call is started but not awaited, so the details are published at
                // once whether or not it finishes.
                if (it.isPostEndOfLife()) {
                    disableScheduler()
                }
                delegator.blockingDetailsUpdated().accept(it)
            }, {
                delegator.errorUpdated(R.string.failed_to_get_details)
            }).addTo(disposables)
    }

    private fun disableScheduler() {
        disableSchedulerUseCase()
            .subscribeOn(schedulers.io())
            .subscribe()
            .addTo(disposables)
    }
}
