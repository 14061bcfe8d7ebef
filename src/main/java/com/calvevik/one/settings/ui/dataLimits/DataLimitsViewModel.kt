/*
 * Loads the data cap configuration as recycler items and pushes them, plus the enabled flag, to
 * the delegator's relays. A click on a limit or reset-day item goes to its controller with this
 * object as listener. The controller's onConfigSet call merges the edit into configItems,
 * republishes it and saves. A successful save reloads everything through initialiseConfig, and
 * every subscription goes into the inherited disposables.
 */
package com.calvevik.one.settings.ui.dataLimits

import android.content.Context

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.base.updateItem
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataLimits.domain.GetDataLimitConfigUseCase
import com.calvevik.one.settings.ui.dataLimits.domain.SetDataLimitConfigUseCase
import com.calvevik.one.settings.ui.dataLimits.domain.model.DataLimitSelectionUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.DaySelectionUi
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter
import com.calvevik.one.settings.ui.settings.controller.ConfigSetListener
import com.calvevik.one.settings.ui.settings.controller.DataLimitsController
import com.calvevik.one.settings.ui.settings.controller.ResetDayController

import io.reactivex.rxkotlin.addTo

class DataLimitsViewModel(
    val delegator: DataLimitsDelegator,
    private val getConfig: GetDataLimitConfigUseCase,
    private val setConfig: SetDataLimitConfigUseCase,
    private val schedulersProvider: SchedulersProvider,
    private val dataLimitsController: DataLimitsController,
    private val daySelectionController: ResetDayController
) : BaseViewModel(), ConfigAdapter.ItemListener, ConfigSetListener {

    /**
     * Null until the first load succeeds; while it is null, updateConfig saves nothing.
     */
    var configItems: List<RecyclerItem>? = null

    /**
     * Sent as the enabled flag on every save; initialiseConfig reports the stored flag through the
     * delegator instead of writing it here.
     */
    var capEnabled: Boolean = false

    fun initialiseConfig() {
        getConfig()
            .applyProgressLoader(delegator)
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                {
                    // Cached before the relays fire so that a later onConfigSet edits the same
                    // list that was just shown.
                    configItems = it.configItems
                    delegator.capDataUsageEnabledUpdated().accept(it.enabled)
                    delegator.dataLimitsConfigUpdated().accept(it.configItems)
                },
                {
                    delegator.errorUpdated(R.string.failed_to_get_config)
                }
            )
            .addTo(disposables)
    }

    /**
     * Items of any other type, such as the read-only usage rows, fall through the when and do
     * nothing.
     */
    override fun onConfigItemClickListener(item: RecyclerItem, context: Context) {
        when (item) {
            is DataLimitSelectionUi -> {
                dataLimitsController.select(
                    item,
                    context,
                    this
                )
            }
            is DaySelectionUi -> {
                daySelectionController.select(
                    item,
                    context,
                    this
                )
            }
        }
    }

    override fun onConfigSet(item: RecyclerItem) {
        configItems = configItems.updateItem(item)
        // Published before the save finishes, so the screen shows the new choice even if saving
        // then fails.
        delegator.dataLimitsConfigUpdated().accept(configItems)
        updateConfig()
    }

    /**
     * Errors are already reported by doOnError; the empty error handler in subscribe keeps RxJava
     * from treating them as unhandled.
     */
    fun updateConfig() {
        val configValues = configItems ?: return

        // Reload the stored configuration once the update has been saved
        setConfig(capEnabled, configValues)
            .applyProgressLoader(delegator)
            .subscribeOn(schedulersProvider.io())
            .doOnError { delegator.errorUpdated(R.string.failed_to_set_config) }
            .doOnSuccess { initialiseConfig() }
            .subscribe({}, {})
            .addTo(disposables)
    }

}
