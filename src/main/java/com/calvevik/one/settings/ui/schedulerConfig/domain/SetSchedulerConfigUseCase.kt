/*
 * Saves edited settings by reading the stored configuration and updating it from the view model's
 * rows and enabled flag. It writes the result back and then emits an event. The read, map and
 * write run in sequence inside one Single. A failure at any step ends as that Single's error.
 */
package com.calvevik.one.settings.ui.schedulerConfig.domain

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.core.model.state.SchedulerConfigurationStore
import com.calvevik.one.settings.ui.schedulerConfig.domain.mapper.toUpdatedConfig
import com.calvevik.one.settings.ui.schedulerConfig.domain.model.SchedulerConfigUpdatedEvent
import io.reactivex.Single

class SetSchedulerConfigUseCase(
    private val store: SchedulerConfigurationStore
) {

    operator fun invoke(
        schedulerEnabled: Boolean,
        configItems: List<RecyclerItem>
    ): Single<SchedulerConfigUpdatedEvent> {
        return Single.fromCallable {
            store.getConfiguration()
        }
            .map { cachedConfig ->
                cachedConfig.toUpdatedConfig(schedulerEnabled, configItems)
            }
            .flatMap { setConfig(it) }
    }

    private fun setConfig(config: ScheduledConfiguration): Single<SchedulerConfigUpdatedEvent> {
        return Single.fromCallable {
            store.putConfiguration(config)
        }
            .map {
                // The event carries no data; it only signals that the write succeeded.
                SchedulerConfigUpdatedEvent()
            }
    }
}
