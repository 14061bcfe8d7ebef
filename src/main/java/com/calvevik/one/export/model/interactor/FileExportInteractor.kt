/*
 * Builds the export archive on Dispatchers.IO. export opens one zip over a new file and adds a
 * pretty-printed JSON entry of the mapped DTOs, a CSV entry from toCsv, or both, as format picks.
 * The file is returned only after the zip stream has closed, so the caller gets a finished
 * archive.
 */
package com.calvevik.one.export.model.interactor

import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.export.model.ExportFileFormat
import com.calvevik.one.export.model.mapper.EntityMapper
import com.google.gson.GsonBuilder
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

/**
 * Writes results into a zip named export_<day>_<month>_<year>_<hour>_<minute>.zip in directory:
 * results.json (the mapped results) and/or results.csv (one line per result).
 */
class FileExportInteractor(private val mapper: EntityMapper, private val directory: File?) {

    private val gson = GsonBuilder().setPrettyPrinting().create()

    suspend fun export(results: List<ResultEntity>, format: ExportFileFormat): File = withContext(Dispatchers.IO) {
        // The name has minute precision, so a second export in the same minute uses the same path,
        // and outputStream truncates the earlier zip.
        val file = File(directory, "export_${DateTime.now().toString("dd_MM_yyyy_HH_mm")}.zip")
        ZipOutputStream(file.outputStream()).use { zip ->
            if (format != ExportFileFormat.CSV) {
                // CSV alone skips this entry, and JSON alone skips the CSV entry below; any other
                // format value passes both checks and gets both entries.
                zip.putNextEntry(ZipEntry("results.json"))
                zip.write(gson.toJson(results.map { mapper.map(it) }).toByteArray())
                zip.closeEntry()
            }
            if (format != ExportFileFormat.JSON) {
                zip.putNextEntry(ZipEntry("results.csv"))
                zip.write(results.toCsv().toByteArray())
                zip.closeEntry()
            }
        }
        file
    }

    /**
     * Each row follows the header's eleven columns in order, and null values become empty fields.
     * Only connectionName is quoted, with inner quotes doubled, so He said "hi" becomes "He said
     * ""hi""" and a comma in a name stays in one field.
     */
    private fun List<ResultEntity>.toCsv() = buildString {
        appendLine("utc_date_time,connection_type,connection_name,scheduled,latitude,longitude,download_bps,upload_bps,latency_us,jitter_us,packet_loss")
        this@toCsv.forEach {
            listOf(
                it.utcDatetime, it.connectionType, it.connectionName?.let { name -> "\"${name.replace("\"", "\"\"")}\"" },
                it.isScheduled, it.latitude, it.longitude,
                it.downloadResultEntity?.throughput, it.uploadResultEntity?.throughput,
                it.latencyResultEntity?.roundTripTime, it.latencyResultEntity?.jitter, it.latencyResultEntity?.packetLoss
            ).joinTo(this, ",") { value -> value?.toString().orEmpty() }
            appendLine()
        }
    }
}
