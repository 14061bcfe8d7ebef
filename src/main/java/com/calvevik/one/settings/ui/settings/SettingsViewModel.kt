/*
 * Loads settings through the use case on the io scheduler and publishes the outcome on the
 * delegator: the list goes to its settings relay, and any error becomes a failed_to_get_settings
 * message.
 */
package com.calvevik.one.settings.ui.settings

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.settings.domain.GetSettingsUseCase
import io.reactivex.rxkotlin.plusAssign

class SettingsViewModel constructor(
    val delegator: SettingsDelegator,
    private val schedulers: SchedulersProvider,
    private val getSettings: GetSettingsUseCase,
) : BaseViewModel() {

    /**
     * Each call starts another independent load and adds another subscription to disposables.
     */
    fun initialiseSettings() {
        disposables += getSettings()
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe(
                { delegator.settingsUpdated().accept(it) },
                { delegator.errorUpdated(R.string.failed_to_get_settings) }
            )
    }
}
