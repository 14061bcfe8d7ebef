/*
 * Loads the scheduler settings as a list of recycler rows, publishes them through the delegator
 * and saves each change back. initialiseConfig reads the stored config on the io scheduler and
 * caches the rows and the enabled flag. It then pushes both to the delegator. Row clicks go to the
 * frequency or switch controller, which get this view model as their ConfigSetListener.
 * onConfigSet swaps the changed row into the cache, republishes it and saves through updateConfig.
 * Each successful save resubmits the scheduled work request. Enabling the notification switch on
 * Android 13+ is parked in itemSelected until the UI calls selectSwitch.
 */
package com.calvevik.one.settings.ui.schedulerConfig

import android.content.Context
import android.os.Build
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.base.updateItem
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.model.state.permission.PermissionStateStore
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.scheduler.requestBuilder.ScheduledTestWorkRequestBuilder
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataLimits.domain.model.SchedulerFrequencySelectionUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.SwitchUi
import com.calvevik.one.settings.ui.schedulerConfig.domain.GetSchedulerConfigUseCase
import com.calvevik.one.settings.ui.schedulerConfig.domain.SetSchedulerConfigUseCase
import com.calvevik.one.settings.ui.schedulerConfig.domain.controller.FrequencyController
import com.calvevik.one.settings.ui.schedulerConfig.domain.controller.SwitchController
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter
import com.calvevik.one.settings.ui.settings.controller.ConfigSetListener

class SchedulerConfigViewModel(
    val delegator: SchedulerConfigDelegator,
    private val getConfig: GetSchedulerConfigUseCase,
    private val setConfig: SetSchedulerConfigUseCase,
    private val schedulersProvider: SchedulersProvider,
    private val frequencyController: FrequencyController,
    private val switchController: SwitchController,
    private val scheduledTestWorkRequestBuilder: ScheduledTestWorkRequestBuilder,
    private val permissionStateStore: PermissionStateStore
) : BaseViewModel(), ConfigAdapter.ItemListener, ConfigSetListener {

    /**
     * Null until initialiseConfig succeeds, and updateConfig skips saving while it is null.
     */
    var configItems: List<RecyclerItem>? = null
    /**
     * Only set from the loaded config and sent back unchanged with every save.
     */
    var schedulerEnabled = false

    /**
     * Holds the notification switch between its click and selectSwitch.
     */
    private var itemSelected: SwitchUi? = null

    val hasSeenLocationPermission: Boolean
        get() {
            return permissionStateStore.getHasSeenLocationPermission()
        }

    fun initialiseConfig() {
        val disposable = getConfig()
            .applyProgressLoader(delegator)
            .subscribeOn(schedulersProvider.io())
            .subscribe({
                configItems = it.configItems
                schedulerEnabled = it.enabled

                // The enabled flag is published before the rows, so observers see both states from
                // the same load.
                delegator.schedulerEnabledUpdated().accept(it.enabled)
                delegator.schedulerConfigUpdated().accept(it.configItems)
            }, {
                // A load failure only reports a message; configItems keeps its previous value,
                // which is null on the first load.
                delegator.errorUpdated(R.string.failed_to_get_config)
            })

        // Kept with the view model's other subscriptions so it can be disposed with them.
        disposables.add(disposable)
    }

    override fun onConfigItemClickListener(item: RecyclerItem, context: Context) {
        // Rows of other types, such as section titles, fall through and do nothing.
        if (item is SchedulerFrequencySelectionUi) {
            frequencyController.select(item, context, this)
        } else if (item is SwitchUi) {
            // Enabling the notification switch on Android 13+ is handed to the delegator first;
            // the switch is kept until selectSwitch is called
            if (item.type == 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !item.enabled) {
                // A second parked click before selectSwitch replaces the first one.
                itemSelected = item
                delegator.notificationSwitchSelectedUpdated().accept(item)
            } else {
                switchController.select(item, context, this)
            }
        }
    }

    override fun onConfigSet(item: RecyclerItem) {
        // Rebuilt before publishing so the list on screen and the list saved next are the same.
        configItems = configItems.updateItem(item)
        delegator.schedulerConfigUpdated().accept(configItems)
        // Every confirmed change is saved right away, one setConfig call per change.
        updateConfig()
    }

    fun putHasSeenLocationPermission() {
        permissionStateStore.putHasSeenLocationPermission()
    }

    fun selectSwitch(context: Context) {
        // Does nothing if no switch is parked. Clearing afterwards stops a repeated call from
        // selecting the same switch twice.
        itemSelected?.let { switchController.select(it, context, this) }
        itemSelected = null
    }

    fun updateConfig() {
        // Saves nothing until initialiseConfig has filled configItems.
        configItems?.let { items ->
            val disposable = setConfig(schedulerEnabled, items)
                .applyProgressLoader(delegator)
                .subscribeOn(schedulersProvider.io())
                .subscribe({
                    // Runs only after the store write succeeds.
                    scheduledTestWorkRequestBuilder.submitWorkRequest()
                }, {
                    delegator.errorUpdated(R.string.failed_to_set_config)
                })

            disposables.add(disposable)
        }
    }
}
