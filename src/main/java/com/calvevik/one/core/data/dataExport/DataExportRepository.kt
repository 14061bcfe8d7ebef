/*
 * Requests a data export for a set of devices and a date range on the IO scheduler. On success it
 * writes the response body to a file in the cache directory and hands that file to
 * FileManager.download, whose Uri is emitted. A 404 response becomes DataExportNotFoundException,
 * and any other unsuccessful code becomes DataExportFailedException.
 */
package com.calvevik.one.core.data.dataExport

import android.content.Context
import android.net.Uri
import com.calvevik.one.core.data.dataExport.api.DataExportRequester
import com.calvevik.one.core.data.dataExport.api.model.DataExportFailedException
import com.calvevik.one.core.data.dataExport.api.model.DataExportNotFoundException
import com.calvevik.one.core.data.dataExport.api.model.DataExportRequestBody
import com.calvevik.one.core.data.dataExport.manager.FileManager
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import io.reactivex.Single
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import javax.inject.Provider
import okhttp3.ResponseBody
import retrofit2.Response

class DataExportRepository constructor(
    private val schedulers: SchedulersProvider,
    private val dataExportRequester: Provider<DataExportRequester>,
    private val context: Context,
    private val fileManager: FileManager
) {

    private fun saveBodyToFile(body: ResponseBody, fileName: String?): File {
        // Keeps only the text after the last '/' or '\', e.g. "exports/data.zip" becomes
        // "data.zip"; a blank, "." or ".." result falls back to a millisecond-timestamp .zip name.
        val baseName = fileName
            ?.substringAfterLast('/')
            ?.substringAfterLast('\\')
            ?.takeIf { it.isNotBlank() && it != "." && it != ".." }
        val file = File(
            context.cacheDir,
            baseName ?: "${System.currentTimeMillis()}.zip"
        )
        // Loads the whole body into memory before copying it; use closes both streams even if the
        // copy throws.
        ByteArrayInputStream(body.bytes()).use { inputStream ->
            FileOutputStream(file).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }

        return file
    }

    fun getDataExport(
        deviceIds: List<String>,
        dateFrom: String,
        dateTo: String
    ): Single<Uri> = dataExportRequester.get().getDataExport(
        DataExportRequestBody(
            deviceIds = deviceIds,
            dateFrom = dateFrom,
            dateTo = dateTo
        )
    )
        .subscribeOn(schedulers.io())
        .flatMap { response: Response<ResponseBody> ->
            when {
                // For example, the header attachment; filename="export 10:30.zip" yields export
                // 10-30.zip; with no filename=" part, substringAfter returns the whole header,
                // minus its last character.
                response.isSuccessful -> {
                    // Strip the closing quote from the file name and replace characters not allowed in file names
                    val fileName =
                        response.headers()["content-disposition"]?.substringAfter("filename=\"")
                            ?.dropLast(1)?.replace(":", "-")

                    // Assumes a successful response always carries a body; a null body throws here
                    // and the Single errors.
                    Single.just(fileManager.download(saveBodyToFile(response.body()!!, fileName)))
                }
                response.code() == 404 -> Single.error(
                    DataExportNotFoundException()
                )
                else -> Single.error(
                    DataExportFailedException()
                )
            }
        }
}
