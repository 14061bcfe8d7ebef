package com.calvevik.one.settings.ui.dataExport.domain

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.settings.ui.dataExport.domain.model.DataExportEvent
import com.calvevik.one.settings.ui.dataExport.domain.model.ExportType

import io.reactivex.Single

/**
 * Chooses between the local and network export by ExportType; since the when is exhaustive, a new
 * type needs a branch here.
 */
class RunDataExportUseCase(
    private val networkDataExportUseCase: NetworkDataExportUseCase,
    private val localDataExportUseCase: LocalDataExportUseCase,
) {

    operator fun invoke(useRange: Boolean, dateRangeItems: List<RecyclerItem>?, type: ExportType): Single<DataExportEvent> =
        when (type) {
            ExportType.LOCAL -> localDataExportUseCase(useRange, dateRangeItems)
            ExportType.NETWORK -> networkDataExportUseCase(useRange, dateRangeItems)
        }

    companion object {
        /**
         * Date pattern shared by both exports: quoted dashes, T and colons are literal text,
         * followed by a zone offset.
         */
        const val FORMAT = "yyyy'-'MM'-'dd'T'HH':'mm':'ssZZZZZ"
    }
}
