/*
 * Saves an edited data cap configuration. It reads the current configuration from the store,
 * applies the enabled flag and edited items with toUpdatedConfig, and writes the result back. A
 * DataLimitsUpdatedEvent is emitted once the write returns.
 */
package com.calvevik.one.settings.ui.dataLimits.domain

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitsUpdatedEvent
import com.calvevik.one.settings.ui.dataLimits.domain.mapper.toUpdatedConfig

import io.reactivex.Single

class SetDataLimitConfigUseCase(
    private val dataCapConfigurationStore: DataCapConfigurationStore,
) {

    operator fun invoke(
        dataLimitEnabled: Boolean,
        configItems: List<RecyclerItem>
    ): Single<DataLimitsUpdatedEvent> =
        Single
            .fromCallable { dataCapConfigurationStore.getConfiguration() }
            .map { cachedConfig -> cachedConfig.toUpdatedConfig(dataLimitEnabled, configItems) }
            .flatMap { updatedConfig ->
                setConfig(
                    config = updatedConfig
                )
            }

    private fun setConfig(config: DataCapConfiguration): Single<DataLimitsUpdatedEvent> =
        Single.fromCallable {
            // The result of putConfiguration is ignored; an exception here errors the Single
            // instead of emitting the event.
            dataCapConfigurationStore.putConfiguration(config)
        }.map { DataLimitsUpdatedEvent() }

}
