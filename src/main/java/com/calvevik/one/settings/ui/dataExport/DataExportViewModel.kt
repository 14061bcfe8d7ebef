/*
 * Drives the data-export settings screen by loading start and end date selections, letting the
 * user edit them through the date selection controller, running the export and optionally handing
 * the exported file on for emailing. The current date items live in dateRangeItems, which
 * initialiseDateRanges fills and onConfigSet replaces, and exportData reads them at call time.
 * Each Rx chain shows a progress loader, subscribes on the io scheduler, reports errors as string
 * resources through the delegator and is added to disposables.
 */
package com.calvevik.one.settings.ui.dataExport

import android.content.Context
import android.net.Uri
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.base.updateItem
import com.calvevik.one.core.data.dataExport.api.model.DataExportNotFoundException
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataExport.domain.GetExportDateRangeUseCase
import com.calvevik.one.settings.ui.dataExport.domain.RunDataExportUseCase
import com.calvevik.one.settings.ui.dataExport.domain.SendResultsUseCase
import com.calvevik.one.settings.ui.dataExport.domain.model.DataExportCompleteEvent
import com.calvevik.one.settings.ui.dataExport.domain.model.ExportType
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter
import com.calvevik.one.settings.ui.settings.controller.ConfigSetListener
import com.calvevik.one.settings.ui.settings.controller.DateSelectionController
import com.calvevik.one.settings.ui.settings.domain.model.DateSelectionUi
import io.reactivex.rxkotlin.addTo

class DataExportViewModel(
    val delegator: DataExportDelegator,
    private val schedulers: SchedulersProvider,
    private val getExportDateRange: GetExportDateRangeUseCase,
    private val dateSelectionController: DateSelectionController,
    private val runDataExport: RunDataExportUseCase,
    private val sendResults: SendResultsUseCase,
) : BaseViewModel(), ConfigAdapter.ItemListener, ConfigSetListener {
    /**
     * Null until initialiseDateRanges succeeds, and passed to runDataExport as it stands.
     */
    private var dateRangeItems: List<RecyclerItem>? = null

    fun exportData(useRange: Boolean, sendEmail: Boolean) {
        // The export type is always LOCAL. When sendEmail is true, no completion event is emitted
        // here, and the result's fileUri goes to sendEmailResults instead.
        runDataExport(useRange, dateRangeItems, ExportType.LOCAL)
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe(
                { result ->
                    if (sendEmail) sendEmailResults(result.fileUri)
                    else delegator.dataExportCompleteUpdated().accept(DataExportCompleteEvent())
                },
                { ex -> if (ex is DataExportNotFoundException) {
                    // Only DataExportNotFoundException gets this message, and any other failure
                    // gets the generic export error.
                    delegator.errorUpdated(R.string.no_data_to_export)
                } else {
                    delegator.errorUpdated(R.string.failed_to_export_data)
                } }
            )
            .addTo(disposables)
    }

    fun initialiseDateRanges() {
        getExportDateRange()
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe(
                {
                    // Cached before publishing, so exportData and onConfigSet work on the same
                    // list the UI shows.
                    dateRangeItems = it
                    delegator.exportDateRangeUpdated().accept(it)
                },
                { delegator.errorUpdated(R.string.failed_to_get_date_ranges) }
            )
            .addTo(disposables)
    }

    /* ConfigAdapter.ItemListener */
    override fun onConfigItemClickListener(item: RecyclerItem, context: Context) {
        // Only DateSelectionUi items react to clicks. This view model is passed as the listener,
        // so the chosen date comes back through onConfigSet.
        when (item) {
            is DateSelectionUi -> dateSelectionController.select(item, context, this)
        }
    }

    /* ConfigSetListener */
    override fun onConfigSet(item: RecyclerItem) {
        // Swaps the edited item into the cached list, publishes the new list and then stores it
        // for exportData.
        dateRangeItems = dateRangeItems.updateItem(item).also { delegator.exportDateRangeUpdated().accept(it) }
    }

    internal fun sendEmailResults(results: Uri) {
        // The share payload from sendResults is emitted on shareResultsUpdated.
        sendResults(results)
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe(
                { delegator.shareResultsUpdated().accept(it) },
                { delegator.errorUpdated(R.string.failed_to_email_data) }
            )
            .addTo(disposables)
    }
}
