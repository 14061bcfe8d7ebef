/*
 * Builds a local export: it turns the chosen or default date range into strings, loads stored
 * summaries with their results in that range, writes them to a zipped file, hands that file to the
 * file manager and wraps what it returns in an event. The range logic matches the network export,
 * and both use the shared FORMAT pattern. An empty result set ends the stream with
 * DataExportNotFoundException instead of producing a file.
 */
package com.calvevik.one.settings.ui.dataExport.domain

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.data.dataExport.api.model.DataExportNotFoundException
import com.calvevik.one.core.data.dataExport.manager.FileManager
import com.calvevik.one.core.data.result.TestResultRepository
import com.calvevik.one.core.data.result.cache.summary.SummaryAndResult
import com.calvevik.one.core.util.dateTime.DateTimeHelper
import com.calvevik.one.settings.ui.dataExport.domain.RunDataExportUseCase.Companion.FORMAT
import com.calvevik.one.settings.ui.dataExport.domain.fileWriter.FileWriter
import com.calvevik.one.settings.ui.dataExport.domain.model.DataExportEvent
import com.calvevik.one.settings.ui.dataExport.domain.model.toDataExportModel
import com.calvevik.one.settings.ui.settings.domain.model.DateSelectionType
import com.calvevik.one.settings.ui.settings.domain.model.DateSelectionUi
import com.calvevik.one.settings.ui.settings.domain.model.getRangeByType

import io.reactivex.Single

class LocalDataExportUseCase(
    private val resultRepository: TestResultRepository,
    private val dateTimeHelper: DateTimeHelper,
    private val fileWriter: FileWriter,
    private val fileManager: FileManager,
) {

    operator fun invoke(useRange: Boolean, dateRangeItems: List<RecyclerItem>?): Single<DataExportEvent> {
        // With useRange set, the list must be non-null and hold a start selection, otherwise !!
        // throws here, synchronously, before any Single exists; without it the start is epoch time
        // zero.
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
        return resultRepository.getAllSummariesAndResults(from = rangeStart, until = rangeEnd)
            .map { it.map(SummaryAndResult::toDataExportModel) }
            .flatMapSingle {
                // An empty list becomes an error so no zip is written and nothing is downloaded.
                if (it.isEmpty()) {
                    Single.error(DataExportNotFoundException())
                } else {
                    fileWriter.writeAndZipResults(it)
                }
            }
            .flatMap { Single.fromCallable { fileManager.download(it) } }
            .map { DataExportEvent(it) }
    }

    private fun List<RecyclerItem>.getRangeByType(dateSelectionType: DateSelectionType): String? =
        this.filterIsInstance<DateSelectionUi>().getRangeByType(dateSelectionType, FORMAT)
}
