/*
 * Stand-in for the browsing engine of the SDK's native library calvevik-native-lib-webget (see
 * stubs/engines/c/engines.c, which hands the interactor's native calls on to this object).
 * nativeConfigure keeps the interactor's Configuration and answers onConfigurationComplete
 * (onConfigurationFailed without a page); nativeExecute loads the page as a browser would: the page,
 * then each object it names (src and href attributes), on up to maximumConnectionsPerHost
 * connections, within the connection and transfer timeouts (seconds). It reports onComplete with the
 * counts, the times (ms, from the start), the duration (s), bytes and throughput (bytes/s);
 * onError when the page can't be had, and onCancelled after nativeCancel. The interactor's
 * callbacks are private, as a native library calls them, so they are called by reflection.
 */
package com.calvevik.engines

import com.calvevik.android.model.BrowsingResult
import com.calvevik.android.model.Configuration
import com.calvevik.android.model.interactor.impl.BrowsingNativeInteractor
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread

object BrowsingEngine {
    private val configurations = ConcurrentHashMap<BrowsingNativeInteractor, Configuration>()
    private val cancelled = ConcurrentHashMap<BrowsingNativeInteractor, AtomicBoolean>()

    @JvmStatic
    fun nativeConfigure(interactor: BrowsingNativeInteractor, configuration: Configuration) {
        if (configuration.hostname.isNullOrEmpty()) return callback(interactor, "onConfigurationFailed")
        configurations[interactor] = configuration
        callback(interactor, "onConfigurationComplete")
    }

    @JvmStatic
    fun nativeExecute(interactor: BrowsingNativeInteractor) {
        val configuration = configurations[interactor] ?: return callback(interactor, "onConfigurationFailed")
        val stop = AtomicBoolean(false).also { cancelled[interactor] = it }
        thread(isDaemon = true, name = "webget-engine") {
            val result = load(configuration, stop)
            when {
                stop.get() -> callback(interactor, "onCancelled")
                result.success -> callback(interactor, "onComplete", result)
                else -> callback(interactor, "onError", result)
            }
        }
    }

    @JvmStatic
    fun nativeCancel(interactor: BrowsingNativeInteractor) {
        cancelled[interactor]?.set(true)
    }

    private class Fetched(val bytes: Long, val connected: Long, val firstByte: Long, val body: String?)

    private fun load(configuration: Configuration, stop: AtomicBoolean): BrowsingResult {
        val page = URL(configuration.hostname)
        val start = System.nanoTime()
        val millis = { (System.nanoTime() - start) / 1_000_000 }
        val address = try { InetAddress.getByName(page.host).hostAddress } catch (e: Exception) { "" }
        val resolved = millis()
        val deadline = start + TimeUnit.SECONDS.toNanos(configuration.transferTimeout ?: 30)
        val fetch = { url: URL, keepBody: Boolean ->
            val connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = TimeUnit.SECONDS.toMillis(configuration.connectionTimeout ?: 30).toInt()
            connection.readTimeout = connection.connectTimeout
            connection.instanceFollowRedirects = configuration.followLocation == 1
            if (configuration.useUserAgent == 1) configuration.userAgent?.let { connection.setRequestProperty("User-Agent", it.removePrefix("User-Agent: ")) }
            try {
                connection.connect()
                val connected = millis()
                connection.inputStream.use { input ->
                    val firstByte = millis()
                    val body = input.readBytes()
                    Fetched(body.size.toLong(), connected, firstByte, if (keepBody) String(body) else null)
                }
            } finally {
                connection.disconnect()
            }
        }
        val pageFetched = try { fetch(page, true) } catch (e: Exception) { null }
        val objects = pageFetched?.body?.let { body ->
            Regex("(?:src|href)=\"([^\"]+)\"").findAll(body).map { URL(page, it.groupValues[1]) }.distinct().toList()
        }.orEmpty()
        val connections = (configuration.maximumConnectionsPerHost ?: 4).toInt().coerceIn(1, maxOf(1, objects.size))
        val pool = Executors.newFixedThreadPool(connections)
        val fetched = objects.map { url ->
            pool.submit<Fetched?> { if (stop.get() || System.nanoTime() > deadline) null else try { fetch(url, false) } catch (e: Exception) { null } }
        }.map { it.get() }
        pool.shutdown()
        val loaded = millis()
        val bytes = (pageFetched?.bytes ?: 0) + fetched.sumOf { it?.bytes ?: 0 }
        val failures = fetched.count { it == null } + if (pageFetched == null) 1 else 0
        val success = pageFetched != null && (configuration.testFailsIfAnyDomainFails != 1 || failures == 0)
        return BrowsingResult(
            success = success, cancelled = stop.get(), hostname = page.host, hostAddress = address,
            streamCount = connections, objectCount = objects.size + 1, successes = objects.size + 1 - failures, failures = failures,
            testDuration = loaded / 1000.0, throughput = if (loaded > 0) bytes * 1000 / loaded else 0,
            timeToResolve = resolved, timeToConnect = pageFetched?.connected ?: 0, timeToFirstByte = pageFetched?.firstByte ?: 0,
            timeToLoadPage = if (success) loaded else 0, bytesTransferred = bytes,
        )
    }

    private fun callback(interactor: BrowsingNativeInteractor, name: String, result: BrowsingResult? = null) {
        val types = if (name == "onComplete" || name == "onError") arrayOf(BrowsingResult::class.java) else emptyArray()
        val method = BrowsingNativeInteractor::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }
        if (types.isEmpty()) method.invoke(interactor) else method.invoke(interactor, result)
    }
}
