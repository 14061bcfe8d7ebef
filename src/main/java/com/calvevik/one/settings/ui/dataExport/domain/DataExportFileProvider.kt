/*
 * Builds File paths for export output under the app's internal files directory, and creates no
 * file or folder on disk.
 */
package com.calvevik.one.settings.ui.dataExport.domain

import android.content.Context
import java.io.File

class DataExportFileProvider(private val context: Context) {

    fun getOutputFolder(): File = File(context.filesDir, "output/json_files")

    fun getZipFile(): File = File(context.filesDir, "output/results.zip")

    fun createFile(directory: File, fileName: String): File = File(directory, fileName)
}
