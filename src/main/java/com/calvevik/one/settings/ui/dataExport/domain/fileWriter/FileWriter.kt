/*
 * Contract for turning export results into a single zipped File, delivered through an RxJava
 * Single.
 */
package com.calvevik.one.settings.ui.dataExport.domain.fileWriter

import com.calvevik.one.settings.ui.dataExport.domain.model.DataExportResult
import io.reactivex.Single
import java.io.File

interface FileWriter {
    fun writeAndZipResults(results: List<DataExportResult>): Single<File>
}
