/*
 * Keeps pending test results as one Java-serialized list in a private app file, so each operation
 * reads the whole list and writes it back. append, pop and clear run that read-modify-write inside
 * a lock on the class object, which all instances share, so their updates don't interleave.
 * Entries leave in insertion order: append adds at the end and pop takes from the front.
 */
package com.calvevik.android.model.cache.impl

import android.content.Context
import com.calvevik.android.model.cache.IResultCacheStorage
import com.calvevik.android.model.metric.TestResults
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Implementation of [IResultCacheStorage] using file to store pending tests results.
 */
internal class ResultCacheStorage(private val context: Context) : IResultCacheStorage {

    companion object {
        // ------------------------------------------------------//
        // ------------------- CONSTANTS ------------------------//
        // ------------------------------------------------------//

        // Storage filename
        private const val CACHE_FILE = "sk-result-cache-file.ser"
        // Tag for logging purposes
        private val TAG: String = ResultCacheStorage::class.java.simpleName
    }

    /**
     * Deserializes the whole stored list. Any failure, including a missing file or a stream or
     * cast error, falls through to the empty list at the end.
     */
    private fun read(): List<TestResults> {
        var fileInputStream: FileInputStream? = null
        try {
            fileInputStream =
                context.openFileInput(CACHE_FILE) ?: return emptyList() // NOTE: reading from "cache"!
            val objectInputStream = ObjectInputStream(fileInputStream)
            objectInputStream.use {
                @Suppress("UNCHECKED_CAST")
                val results = it.readObject() as List<TestResults>
                return if (results.isEmpty()) {
                    emptyList()
                } else {
                    results
                }
            }
        } catch (e: FileNotFoundException) {
            e.message
        } catch (e: Exception) {
            e.message
        } finally {
            try {
                fileInputStream?.close()
            } catch (_: Exception) {
            }
        }
        return emptyList()
    }

    /**
     * Replaces the file contents with the given collection, written as one object. MODE_PRIVATE
     * truncates any existing file, and I/O errors are caught here and not rethrown.
     */
    private fun write(input: Collection<TestResults>) {
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream =
                context.openFileOutput(
                    CACHE_FILE,
                    Context.MODE_PRIVATE,
                ) ?: throw IOException("Returned file output stream is null") // NOTE: writing to "cache"!
            val objectOutputStream = ObjectOutputStream(fileOutputStream)
            objectOutputStream.use {
                it.writeObject(input)
            }
        } catch (e: IOException) {
            e.message
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e: Exception) {
                e.message
            }
        }
    }

    override fun append(input: TestResults) {
        synchronized(this@ResultCacheStorage::class.java) {
            // This is a full read followed by a full rewrite: with two cached results stored, it
            // writes a three-element list.
            val list = read().toMutableList()
            list.add(input)
            write(list)
        }
    }

    override fun clear() {
        synchronized(this@ResultCacheStorage::class.java) {
            write(emptyList())
        }
    }

    override fun pop(): TestResults {
        synchronized(this@ResultCacheStorage::class.java) {
            val currentList = read()
            // With one stored entry the file becomes empty. With none, the empty list is written
            // and first() then throws NoSuchElementException.
            if (currentList.isEmpty() || currentList.size == 1) {
                write(emptyList())
            } else {
                // subList is a view of currentList, so it is copied into a standalone ArrayList
                // before writing. Example: [A, B, C] is stored as [B, C] and A is returned.
                write(ArrayList(currentList.subList(1, currentList.count())))
            }
            return currentList.first()
        }
    }

    /**
     * Deserializes the whole file just to count its entries, so a missing or unreadable file
     * counts as 0.
     */
    override fun size(): Int {
        return read().count()
    }

}
