/*
 * Holds three PublishRelays, each exposed both as an Observable for subscribers and as a Consumer
 * for the side that emits, so both sides share one stream without seeing the relay type.
 */
package com.calvevik.one.settings.ui.dataExport

import android.content.Intent
import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.settings.ui.dataExport.domain.model.DataExportCompleteEvent
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * Carries the data export screen's events from the view model to the fragment.
 */
class DataExportDelegator : BaseDelegator() {

    /**
     * A PublishRelay keeps no value and has no error or completion signal, so subscribers get only
     * events pushed after they subscribe.
     */
    private val exportDateRange: PublishRelay<List<RecyclerItem>> = PublishRelay.create()
    private val shareResults: PublishRelay<Intent> = PublishRelay.create()
    private val dataExportComplete: PublishRelay<DataExportCompleteEvent> = PublishRelay.create()

    fun exportDateRange(): Observable<List<RecyclerItem>> = exportDateRange
    fun exportDateRangeUpdated(): Consumer<List<RecyclerItem>> = exportDateRange

    fun shareResults(): Observable<Intent> = shareResults
    fun shareResultsUpdated(): Consumer<Intent> = shareResults

    /**
     * internal keeps the completion stream within this module.
     */
    internal fun dataExportComplete(): Observable<DataExportCompleteEvent> = dataExportComplete
    internal fun dataExportCompleteUpdated(): Consumer<DataExportCompleteEvent> = dataExportComplete
}
