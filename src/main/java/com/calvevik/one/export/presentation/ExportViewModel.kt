/*
 * Every call loads all stored results from the repository and filters them in memory through one
 * helper, so a range's count matches what an export of the same range holds. Export output is
 * posted to archive, and downloadArchive posts to uri only when DownloadFileInteractor returns a
 * file. Each method sets LiveData.value, which LiveData allows only on the main thread, so these
 * suspend functions must run in a main-thread coroutine.
 */
package com.calvevik.one.export.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.export.model.ExportFileFormat
import com.calvevik.one.export.model.interactor.DownloadFileInteractor
import com.calvevik.one.export.model.interactor.FileExportInteractor
import java.io.File
import org.joda.time.DateTime

/**
 * Counts and exports the stored results, all of them or those run between two days (both
 * included). archive gets each built zip, uri the zip once it is saved to Downloads.
 */
class ExportViewModel internal constructor(
    private val repository: ResultRepository,
    private val exportInteractor: FileExportInteractor,
    private val downloadFileInteractor: DownloadFileInteractor
) : BaseViewModel() {

    private val _writeExternalPermissionStatus = MutableLiveData<PermissionStatus>()
    val writeExternalPermissionStatus: LiveData<PermissionStatus> = _writeExternalPermissionStatus

    private val _allResultCount = MutableLiveData<Int>()
    val allResultCount: LiveData<Int> = _allResultCount

    private val _rangeResultCount = MutableLiveData<Int>()
    val rangeResultCount: LiveData<Int> = _rangeResultCount

    private val _archive = MutableLiveData<File>()
    val archive: LiveData<File> = _archive

    private val _uri = MutableLiveData<File>()
    val uri: LiveData<File> = _uri

    fun checkWriteExternalPermission(status: PermissionStatus) {
        _writeExternalPermissionStatus.value = status
    }

    private suspend fun results(startDate: DateTime? = null, endDate: DateTime? = null): List<ResultEntity> {
        val all = repository.loadAllResults().orEmpty()
        // Both dates are needed to filter; if either one is null, every result is returned.
        if (startDate == null || endDate == null) return all
        // Dates become local days and the range is closed. So start 3 March 18:00 and end 5 March
        // 00:00 keep a result from 5 March 23:59, and a start after the end matches nothing.
        val days = startDate.toLocalDate()..endDate.toLocalDate()
        // Once a range applies, results with no localDatetime are dropped.
        return all.filter { result -> result.localDatetime?.let { DateTime.parse(it).toLocalDate() in days } ?: false }
    }

    suspend fun fetchAllCount() {
        _allResultCount.value = results().size
    }

    suspend fun fetchRangeCount(startDate: DateTime?, endDate: DateTime?) {
        _rangeResultCount.value = results(startDate, endDate).size
    }

    suspend fun fetchExportableResults(format: ExportFileFormat, startDate: DateTime? = null, endDate: DateTime? = null) {
        _archive.value = exportInteractor.export(results(startDate, endDate), format)
    }

    suspend fun downloadArchive(file: File) {
        downloadFileInteractor.download(file)?.let { _uri.value = it }
    }
}
