/*
 * Moves an export file into an exports folder under the public Downloads directory and reports it
 * to the media scanner. download picks one of two routines by SDK level, and both run on the IO
 * dispatcher. Each routine creates the folder if it is absent, hands the file to moveFile and
 * scans the result as application/zip. It returns the moved file, or records any exception with
 * Crashlytics and returns null.
 */
package com.calvevik.one.export.model.interactor

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment

import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DownloadFileInteractor(private val context: Context) {

    @RequiresApi(Build.VERSION_CODES.Q)
    private suspend fun downloadFile(file: File): File? = withContext(Dispatchers.IO) {
        // mkdir creates only this last folder, and its result is not checked; if it fails, opening
        // the output stream in moveFile throws and the caller gets null.
        val newFile = File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}${File.separator}exports")
        if (!newFile.exists()) {
            newFile.mkdir()
        }

        return@withContext try {
            val exportFile = moveFile(file, newFile)

            MediaScannerConnection.scanFile(context, arrayOf(exportFile.absolutePath), arrayOf("application/zip"), null)

            exportFile
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun downloadFileLegacy(file: File): File? = withContext(Dispatchers.IO) {
        val newFile = File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}${File.separator}exports")
        if (!newFile.exists()) {
            newFile.mkdir()
        }

        return@withContext try {
            val exportFile = moveFile(file, newFile)

            MediaScannerConnection.scanFile(context, arrayOf(exportFile.absolutePath), arrayOf("application/zip"), null)
            FileProvider.getUriForFile(context, "${context.packageName}.provider", exportFile)

            exportFile
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    @Throws(IOException::class)
    private fun moveFile(oldFile: File, newFileLocation: File): File {
        // An existing file of the same name is deleted first, so a repeated export replaces the
        // earlier copy.
        val newFile = File(newFileLocation, oldFile.name)
        if (newFile.exists())
            newFile.delete()

        val out = FileOutputStream(newFile).channel

        out.use { output ->
            val ins = FileInputStream(oldFile).channel
            ins.use { input ->
                val size = input.size()
                var position = 0L
                // transferTo may move fewer bytes than asked, so the loop resumes from the new
                // position: for a 10 MB file where the first call copies 8 MB, the next call asks
                // for the remaining 2 MB. An empty file skips the loop and yields an empty copy,
                // and a zero count throws rather than looping forever.
                while (position < size) {
                    val count = input.transferTo(position, size - position, output)
                    if (count <= 0) throw IOException("Copy stopped before the end of the file")
                    position += count
                }
            }
        }

        // The source is deleted only after the whole copy succeeds; if the copy throws, the source
        // stays, though a partial target may remain.
        oldFile.delete()

        return newFile
    }

    /**
     * Android Q and later registers the moved file with the media scanner, as do older
     * releases.
     */
    suspend fun download(file: File): File? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadFile(file)
        } else {
            downloadFileLegacy(file)
        }
    }

}
