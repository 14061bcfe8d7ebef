package com.calvevik.one.blocking.ui.domain

import com.calvevik.one.core.model.state.SchedulerConfigurationStore
import com.calvevik.one.scheduler.requestBuilder.ScheduledTestWorkRequestBuilder
import io.reactivex.Completable

/** Switches the V2 scheduled test off: stored as disabled, and its enqueued work cancelled. */
class DisableSchedulerUseCase(
    private val store: SchedulerConfigurationStore,
    private val workRequestBuilder: ScheduledTestWorkRequestBuilder,
) {

    operator fun invoke(): Completable = Completable.fromAction {
        store.putConfiguration(store.getConfiguration().copy(enabled = false))
        workRequestBuilder.cancelWorkRequest()
    }
}
