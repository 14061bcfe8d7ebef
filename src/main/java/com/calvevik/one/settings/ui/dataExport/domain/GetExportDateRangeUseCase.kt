/*
 * Produces two date selections for the export screen, start and end, both preset to today. The
 * earliest allowed date comes from the first stored result timestamp only when anonymised is true
 * and that timestamp is non-empty, and is otherwise 0. The latest allowed date is the current time
 * when the list is built.
 */
package com.calvevik.one.settings.ui.dataExport.domain

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.data.result.TestResultRepository
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.settings.domain.model.DateSelectionType
import com.calvevik.one.settings.ui.settings.domain.model.DateSelectionUi
import com.calvevik.one.settings.ui.settings.domain.model.toFormattedString
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Calendar

class GetExportDateRangeUseCase(
    private val resultRepository: TestResultRepository,
    private val anonymised: Boolean,
) {
    operator fun invoke(): Single<List<RecyclerItem>> =
        resultRepository.getFirstResultSummaryTimestamp()
            .map { firstTimestamp ->
                if (anonymised && firstTimestamp.isNotEmpty())
                    // A string that does not match the format makes parse throw, which errors the
                    // stream rather than falling back to 0.
                    SimpleDateFormat(CACHE_DATE_FORMAT).parse(firstTimestamp)?.time ?: 0L
                else 0L
            }
            .map { buildList(it) }
            .toSingle()

    private fun buildList(minTimestamp: Long): List<RecyclerItem> =
        arrayListOf<RecyclerItem>().apply {
            val date = defaultDate()
            // Both items share one Date instance and the same minimum, and each reads the current
            // time separately for its maximum.
            add(DateSelectionUi(R.string.start_date, DateSelectionType.TYPE_START, date, date.toFormattedString(), minTimestamp, System.currentTimeMillis()))
            add(DateSelectionUi(R.string.end_date, DateSelectionType.TYPE_END, date, date.toFormattedString(), minTimestamp, System.currentTimeMillis()))
        }

    private fun defaultDate(): DateSelectionUi.Date {
        val cal = Calendar.getInstance()
        return DateSelectionUi.Date(
            day = cal.get(Calendar.DATE),
            month = cal.get(Calendar.MONTH) + 1,
            year = cal.get(Calendar.YEAR),
        )
    }

    companion object {
        private const val CACHE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
