/*
 * Contract for publishing a file to public downloads and for moving files between directories.
 */
package com.calvevik.one.core.data.dataExport.manager

import android.net.Uri

import java.io.File
import java.io.IOException

interface FileManager {
    /**
     * Null means the file could not be published.
     */
    fun download(file: File) : Uri?

    @Throws(IOException::class)
    fun moveFile(file: File, dir: File): File
}
