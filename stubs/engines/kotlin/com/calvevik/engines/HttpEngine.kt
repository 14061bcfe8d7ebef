/*
 * Stand-in for the HTTP engine of the SDK's native library calvevik-native-lib-http (see
 * stubs/engines/c/engines.c, which hands the interactor's native calls on to this object). It
 * measures for real: N connections download (GET) or upload (POST) the target's
 * <subdirectory>/<size>KB.bin over plain HTTP for the duration, the first fifth of it as warm-up,
 * and reports bytes and throughput (bytes per second) to the interactor each update interval and
 * at the end. A target that can't be reached ends with success false.
 */
package com.calvevik.engines

import com.calvevik.android.model.interactor.impl.HttpNativeInteractor
import com.calvevik.android.model.interactor.jni.HttpTestResultCppStruct
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.thread

object HttpEngine {
    private const val DOWNLOAD = 0
    private const val UPLOAD = 1
    private val cancelled = ConcurrentHashMap<HttpNativeInteractor, AtomicBoolean>()

    @JvmStatic
    fun threadID(interactor: HttpNativeInteractor): String = Thread.currentThread().id.toString()

    @JvmStatic
    fun initialiseDownloadTest(interactor: HttpNativeInteractor, name: String, host: String, port: String, duration: String,
                               threads: Int, interval: Float, maximum: Int, subdirectory: String, size: Int) =
        start(interactor, DOWNLOAD, host.removePrefix("-n"), port.removePrefix("-s"), duration.removePrefix("-j"), threads, interval, maximum, subdirectory, size)

    @JvmStatic
    fun initialiseUploadTest(interactor: HttpNativeInteractor, name: String, host: String, port: String, duration: String,
                             threads: Int, interval: Float, maximum: Int, subdirectory: String, size: Int) =
        start(interactor, UPLOAD, host.removePrefix("-n"), port.removePrefix("-s"), duration.removePrefix("-j"), threads, interval, maximum, subdirectory, size)

    @JvmStatic
    fun cancelTest(interactor: HttpNativeInteractor) {
        cancelled[interactor]?.set(true)
    }

    private fun start(interactor: HttpNativeInteractor, type: Int, host: String, port: String, duration: String,
                      threads: Int, interval: Float, maximum: Int, subdirectory: String, size: Int) {
        val stop = AtomicBoolean(false).also { cancelled[interactor] = it }
        val path = listOf(subdirectory.trim('/'), "${size}KB.bin").filter { it.isNotEmpty() }.joinToString("/")
        val url = URL("http://$host:$port/$path")
        val seconds = duration.toDouble()
        thread(isDaemon = true, name = "http-engine") {
            val start = System.nanoTime()
            val warmupEnd = start + (seconds * 1e9 / 5).toLong()
            val end = start + (seconds * 1e9).toLong()
            val warmupBytes = AtomicLong()
            val testBytes = AtomicLong()
            val count = { bytes: Int ->
                if (System.nanoTime() < warmupEnd) warmupBytes.addAndGet(bytes.toLong()) else testBytes.addAndGet(bytes.toLong())
                stop.get() || System.nanoTime() >= end || warmupBytes.get() + testBytes.get() >= maximum
            }
            val failed = AtomicBoolean(false)
            val workers = (1..threads).map {
                thread(isDaemon = true) {
                    try {
                        while (!(stop.get() || System.nanoTime() >= end)) if (transfer(url, type, size, count)) break
                    } catch (e: Exception) {
                        failed.set(true)
                    }
                }
            }
            val report = { finished: Boolean ->
                val now = minOf(System.nanoTime(), end)
                val testSeconds = (now - warmupEnd) / 1e9
                val struct = HttpTestResultCppStruct(
                    success = !failed.get() || testBytes.get() > 0, cancelled = stop.get(),
                    progress = ((now - start) / (seconds * 1e9)).coerceIn(0.0, 1.0), hostname = host,
                    hostAddress = try { InetAddress.getByName(host).hostAddress } catch (e: Exception) { "" }, type = type,
                    threadCount = threads, duration = (now - warmupEnd) / 1e3, warmupDuration = (warmupEnd - start) / 1e3,
                    warmupBytes = warmupBytes.get(), testBytes = testBytes.get(),
                    throughput = if (testSeconds > 0) testBytes.get() / testSeconds else 0.0,
                )
                when {
                    type == DOWNLOAD && finished -> interactor.downloadTestComplete(struct)
                    type == DOWNLOAD -> interactor.downloadTestProgress(struct)
                    finished -> interactor.uploadTestComplete(struct)
                    else -> interactor.uploadTestProgress(struct)
                }
            }
            while (workers.any { it.isAlive }) {
                workers.first { it.isAlive }.join((interval * 1000).toLong())
                if (workers.any { it.isAlive } && System.nanoTime() > warmupEnd) report(false)
            }
            cancelled.remove(interactor)
            report(true)
        }
    }

    /** One request: reads (download) or writes (upload) the file; true once count says to stop. */
    private fun transfer(url: URL, type: Int, size: Int, count: (Int) -> Boolean): Boolean {
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 5_000
        connection.readTimeout = 5_000
        val buffer = ByteArray(65536)
        try {
            if (type == DOWNLOAD) {
                connection.inputStream.use { input ->
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) return false
                        if (count(read)) return true
                    }
                }
            } else {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setFixedLengthStreamingMode(size * 1024L)
                var stopped = false
                connection.outputStream.use { output ->
                    var left = size * 1024
                    while (left > 0) {
                        val chunk = minOf(left, buffer.size)
                        output.write(buffer, 0, chunk)
                        left -= chunk
                        if (!stopped && count(chunk)) stopped = true
                    }
                }
                if (connection.responseCode !in 200..299) throw java.io.IOException("HTTP ${connection.responseCode}")
                return stopped
            }
        } finally {
            connection.disconnect()
        }
    }
}
