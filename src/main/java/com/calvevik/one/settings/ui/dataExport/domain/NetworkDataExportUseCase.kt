/*
 * Requests an export from the server for a date range: it picks the device IDs to include, asks
 * the export repository for the data of those devices between the range bounds, and wraps the
 * answer in an event. The range is built the same way as in the local export, with the same null
 * rules when useRange is set. Errors emitted by the chain are logged before they reach the
 * subscriber.
 */
package com.calvevik.one.settings.ui.dataExport.domain

import com.calvevik.android.model.state.ILocalStore
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.data.dataExport.DataExportRepository
import com.calvevik.one.core.data.dataExport.api.model.DataExportFailedException
import com.calvevik.one.core.data.dataExport.api.model.DataExportNotFoundException
import com.calvevik.one.core.data.result.TestResultRepository
import com.calvevik.one.core.util.dateTime.DateTimeHelper
import com.calvevik.one.settings.ui.dataExport.domain.RunDataExportUseCase.Companion.FORMAT
import com.calvevik.one.settings.ui.dataExport.domain.model.DataExportEvent
import com.calvevik.one.settings.ui.settings.domain.model.DateSelectionType
import com.calvevik.one.settings.ui.settings.domain.model.DateSelectionUi
import com.calvevik.one.settings.ui.settings.domain.model.getRangeByType
import logging.Logger

import io.reactivex.Single

class NetworkDataExportUseCase(
    private val resultRepository: TestResultRepository,
    private val dataExportRepository: DataExportRepository,
    private val anonymise: Boolean,
    private val localStore: ILocalStore,
    private val dateTimeHelper: DateTimeHelper,
) {

    /**
     * When anonymise is set, the IDs are those the result repository reports for the range;
     * otherwise only this device's identifier is sent. A missing identifier throws
     * DataExportFailedException at once, when the method is called, not through the Single, so it
     * bypasses the logging in invoke.
     */
    private fun getDeviceIds(from: String, until: String): Single<List<String>> =
        if (anonymise) {
            resultRepository.getDeviceIds(from, until)
        } else {
            Single.just(listOf(localStore.uniqueIdentifier() ?: throw DataExportFailedException()))
        }

    operator fun invoke(useRange: Boolean, dateRangeItems: List<RecyclerItem>?): Single<DataExportEvent> {
        val rangeStart = if (useRange) {
            dateTimeHelper.parseDateToString(dateRangeItems?.getRangeByType(DateSelectionType.TYPE_START)!!, FORMAT)
        } else {
            dateTimeHelper.parseUTCEpochDate(0, FORMAT)
        }
        val rangeEnd = if (useRange) {
            dateTimeHelper.parseDateToString(dateRangeItems?.getRangeByType(DateSelectionType.TYPE_END)!!, FORMAT)
        } else {
            dateTimeHelper.getEndOfDay(FORMAT)
        }

        return getDeviceIds(rangeStart, rangeEnd)
            .flatMap { deviceIds ->
                if (deviceIds.isEmpty()) {
                    throw DataExportNotFoundException()
                }
                dataExportRepository.getDataExport(deviceIds, rangeStart, rangeEnd)
            }
            .doOnError(Logger::logThrowable)
            .map { DataExportEvent(it) }
    }

    private fun List<RecyclerItem>.getRangeByType(dateSelectionType: DateSelectionType): String? =
        this.filterIsInstance<DateSelectionUi>().getRangeByType(dateSelectionType, FORMAT)
}
