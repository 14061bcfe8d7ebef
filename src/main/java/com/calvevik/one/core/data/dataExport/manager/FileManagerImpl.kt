/*
 * Copies a zip file into the device's public Downloads area and returns a URI for it. On Android
 * 10 and later, download inserts a MediaStore Downloads row and copies the bytes in. On older
 * versions it moves the file into Downloads/exports and asks the media scanner to index it.
 * moveFile does the move by channel transfer and then deletes the source, and the legacy path
 * relies on it. The scan callback is null, so nothing waits for indexing to finish.
 */
package com.calvevik.one.core.data.dataExport.manager

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class FileManagerImpl (
    private val context: Context
): FileManager {

    /**
     * Leaves the source file in place; returns null if the MediaStore insert fails.
     */
    private fun downloadFile(file: File): Uri? {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/zip")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }
        return context.contentResolver.insert(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                contentValues
            )?.also { uri ->
                context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                    FileInputStream(file).use { inputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            }
    }

    private fun downloadFileLegacy(file: File): Uri? {
        val destinationDir = File(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + "exports")
        if (!destinationDir.exists()) {
            // mkdir, not mkdirs, so the public Downloads directory itself must already exist.
            destinationDir.mkdir()
        }

        var uri: Uri? = null
        try {
            val movedFile = moveFile(file, destinationDir)
            MediaScannerConnection.scanFile(
                context,
                arrayOf(movedFile.absolutePath),
                arrayOf("application/zip"),
                null
            )
            uri = Uri.fromFile(movedFile)
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }

        return uri
    }

    override fun download(file: File) : Uri? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadFile(file)
        } else {
            downloadFileLegacy(file)
        }
    }

    @Throws(IOException::class)
    override fun moveFile(file: File, dir: File): File {
        val newFile = File(dir, file.name)
        if (newFile.exists()) {
            // An existing file with the same name is replaced.
            newFile.delete()
        }
        FileOutputStream(newFile).channel.use { outputChannel ->
            FileInputStream(file).channel.use { inputChannel ->
                inputChannel.transferTo(0, inputChannel.size(), outputChannel)
            }
        }
        file.delete()
        return newFile
    }
}
