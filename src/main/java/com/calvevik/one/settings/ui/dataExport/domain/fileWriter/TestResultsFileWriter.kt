/*
 * Builds a zip of test results. On subscription it creates a working folder, writes one
 * pretty-printed JSON file per result and one CSV table of all results, zips the folder's
 * top-level files, and emits the zip. Folder and zip paths come from DataExportFileProvider when
 * writeAndZipResults is called, not when the Single is subscribed. The working folder is deleted
 * afterwards, whatever the outcome.
 */
package com.calvevik.one.settings.ui.dataExport.domain.fileWriter

import com.google.gson.Gson
import com.calvevik.one.core.di.DataExportGson
import com.calvevik.one.settings.ui.dataExport.domain.DataExportFileProvider
import com.calvevik.one.settings.ui.dataExport.domain.model.DataExportResult
import io.reactivex.Single
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import logging.Logger

internal class TestResultsFileWriter(
    @DataExportGson private val gson: Gson,
    private val fileProvider: DataExportFileProvider
): FileWriter {

    /**
     * Deletes each direct child, then the folder itself. Failures are only logged, so cleanup
     * never throws, and the folder stays if anything, such as a subdirectory, remains inside it.
     */
    private fun cleanUpFolder(folder: File) {
        folder.listFiles()?.forEach { file ->
            if (!file.delete()) {
                Logger.errorWithThrowable(null, "Failed to delete file: ${file.absolutePath}")
            }
        }
        if (folder.delete()) {
            Logger.info("Deleted folder: ${folder.absolutePath}")
        } else {
            Logger.errorWithThrowable(null, "Failed to delete folder: ${folder.absolutePath}")
        }
    }

    /**
     * Reuses an existing folder. A failed mkdirs throws, and writeAndZipResults turns that into an
     * error emission.
     */
    private fun createOutputFolder(folder: File) {
        if (!folder.exists() && !folder.mkdirs()) {
            throw IOException("Failed to create output directory: ${folder.absolutePath}")
        }
    }

    /**
     * Quotes a value only when it holds a comma, quote or newline, and doubles inner quotes, so
     * a"b becomes "a""b".
     */
    private fun escapeCsvValue(value: String): String {
        return if (value.contains(",") || value.contains("\"") || value.contains("\n")) {
            "\"${value.replace("\"", "\"\"")}\""
        } else {
            value
        }
    }

    /**
     * Splits camelCase at each lower-to-upper boundary and capitalizes the first letter, so
     * packetLoss becomes Packet Loss and testId becomes Test Id.
     */
    private fun String.toReadableHeader(): String {
        return this.replace(Regex("([a-z])([A-Z])"), "$1 $2")
            .replaceFirstChar { it.uppercaseChar() }
    }

    private fun writeCsvFile(
        results: List<DataExportResult>,
        folder: File
    ): File {
        val file = File(folder, "test_results.csv")

        // Columns come from the constructor by reflection, so they follow the data class.
        // Parameters without a same-named property are dropped by mapNotNull.
        val constructor = DataExportResult::class.primaryConstructor
            ?: throw IllegalArgumentException("DataExportResult must have a primary constructor")

        // Columns follow the order of the primary constructor's parameters
        val properties = constructor.parameters.mapNotNull { parameter ->
            val matchingProperty = DataExportResult::class.memberProperties.firstOrNull {
                it.name == parameter.name
            }
            matchingProperty
        }

        val headers = properties.map { it.name.toReadableHeader() }

        // Writes the header row first, then one row per result in the same column order. Nulls
        // become empty cells, so an empty list gives a header-only file.
        BufferedWriter(java.io.FileWriter(file)).use { writer ->
            writer.write(headers.joinToString(separator = ","))
            writer.newLine()
            results.forEach { result ->
                val row = properties.map { property ->
                    @Suppress("UNCHECKED_CAST")
                    val value = (property as KProperty1<Any, Any?>).get(result)
                    value?.toString()?.let { escapeCsvValue(it) } ?: ""
                }
                writer.write(row.joinToString(separator = ","))
                writer.newLine()
            }
        }

        Logger.info("CSV file created: ${file.absolutePath}")
        return file
    }

    private fun writeJsonFiles(results: List<DataExportResult>, folder: File) {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm-ss-SSS")
        results.forEach { result ->
            val originalTimestamp = result.timestamp ?: "unknown"
            // A null timestamp becomes unknown, which fails to parse. The failure is logged and
            // the file name uses invalid-timestamp, and a null testId appears as null in the name.
            val timestamp = try {
                ZonedDateTime.parse(originalTimestamp)
                    .format(formatter)
            } catch (e: Exception) {
                Logger.errorWithThrowable(e, "Failed to parse timestamp: $originalTimestamp")
                "invalid-timestamp"
            }
            val fileName = "${timestamp}-${result.testId}.json"
            val file = fileProvider.createFile(folder, fileName)
            Logger.info("Writing JSON file: ${file.absolutePath}")
            file.writeText(gson.toJson(result))
        }
    }

    private fun zipFiles(folder: File, zipFile: File) {
        Logger.info("Creating zip file: ${zipFile.absolutePath}")
        // Entries are named by file name alone, which gives a flat archive. Closing the stream
        // through use finishes the archive.
        ZipOutputStream(FileOutputStream(zipFile)).use { zos ->
            folder.listFiles()?.forEach { file ->
                zos.putNextEntry(ZipEntry(file.name))
                file.inputStream().use { it.copyTo(zos) }
                zos.closeEntry()
            }
        }
    }

    override fun writeAndZipResults(
        results: List<DataExportResult>
    ): Single<File> {
        val folder: File = fileProvider.getOutputFolder()
        val zipFile: File = fileProvider.getZipFile()

        // The work runs inside Single.create, so it repeats on each subscription. Any exception is
        // logged and emitted as an error.
        return Single.create<File> { emitter ->
            try {
                createOutputFolder(folder)
                writeJsonFiles(results, folder)
                writeCsvFile(results, folder)
                // Zipping comes last, so the archive holds the JSON files and the CSV written just
                // before it.
                zipFiles(folder, zipFile)

                emitter.onSuccess(zipFile)
            } catch (e: Exception) {
                Logger.errorWithThrowable(e, "Error in writeAndZipResults")
                emitter.onError(e)
            }
        }.doFinally {
            // doFinally runs after success, error or disposal, so the working folder is removed in
            // every case.
            cleanUpFolder(folder)
        }
    }

}
