/*
 * Stand-in for the remote services that the app and the SDK call and that can't be had here: the
 * metrics API (device registration, V1 submissions), the speed-test API (ISP lookup, server list)
 * and the CDN. One HTTPS listener on 127.0.0.1:443 answers every host of stubs/standin/hosts, which
 * tests and the start command resolve to this machine (-Djdk.net.hosts.file), with the certificate
 * that the build makes for those hosts. Each answer is computed from the request and what the
 * stand-in has stored. It runs as its own process (main), as Robolectric's sandbox can't host a TLS
 * server; ensureRunning() starts that process once for tests and the start command.
 */
package com.calvevik.standin

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.FileInputStream
import java.net.InetAddress
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import java.security.KeyStore
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object StandInServer {
    private const val PASSWORD = "standin"
    private val gson = Gson()
    private var server: HttpsServer? = null

    /** Agent ids the metrics API gave, by device uuid. */
    val agents = ConcurrentHashMap<String, String>()

    /** V1 submissions the metrics API took, by the test id it answered. */
    val submissions = ConcurrentHashMap<String, JsonElement>()

    /** The measurement targets that the server list offers. */
    val targets = CopyOnWriteArrayList(listOf(Target("speedtest.example", "Oslo", 59.91, 10.75)))

    data class Target(val hostname: String, val location: String, val latitude: Double, val longitude: Double)

    /**
     * Starts the stand-in in its own process unless one already listens, and waits until it does.
     * The process ends with this one.
     */
    @Synchronized
    fun ensureRunning() {
        if (listening()) return
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
            "-Dstandin.keystore=" + System.getProperty("standin.keystore"), "com.calvevik.standin.StandInServerKt")
            .inheritIO().start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val deadline = System.currentTimeMillis() + 20_000
        while (!listening() && System.currentTimeMillis() < deadline) Thread.sleep(100)
    }

    private fun listening(): Boolean = try {
        Socket(InetAddress.getByAddress(byteArrayOf(127, 0, 0, 1)), 443).close()
        true
    } catch (e: Exception) {
        false
    }

    /** Starts the listener once per process; later calls do nothing. */
    @Synchronized
    fun start() {
        if (server != null) return
        val keys = KeyStore.getInstance("PKCS12").apply {
            FileInputStream(System.getProperty("standin.keystore")).use { load(it, PASSWORD.toCharArray()) }
        }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keys, PASSWORD.toCharArray()) }.keyManagers
        val ssl = SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }
        server = HttpsServer.create(InetSocketAddress(InetAddress.getByAddress(byteArrayOf(127, 0, 0, 1)), 443), 0).apply {
            httpsConfigurator = HttpsConfigurator(ssl)
            createContext("/") { exchange -> exchange.use { handle(it) } }
            executor = Executors.newCachedThreadPool { Thread(it, "stand-in").apply { isDaemon = true } }
            start()
        }
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        when {
            exchange.requestMethod == "POST" && path == "/register/mobile" -> register(exchange, body)
            exchange.requestMethod == "POST" && path == "/ingest/cell-survey" -> submit(exchange, body)
            exchange.requestMethod == "POST" && path == "/ingest/mobile-sdk" -> submitBdc(exchange, body)
            exchange.requestMethod == "GET" && path == "/isp" -> json(exchange, 200, mapOf(
                "data" to mapOf("ip_address" to exchange.remoteAddress.address.hostAddress, "isp_name" to "Stand-in ISP")
            ))
            exchange.requestMethod == "GET" && path == "/servers" -> json(exchange, 200, targets.map {
                mapOf("hostname" to it.hostname, "location" to it.location, "latitude" to it.latitude, "longitude" to it.longitude,
                    "distance" to distanceKm(exchange.requestURI.query, it))
            })
            exchange.requestMethod == "GET" && Regex("/speedtest/(\\d+)KB\\.bin").matches(path) -> {
                val size = Regex("(\\d+)KB").find(path)!!.groupValues[1].toInt() * 1024
                exchange.sendResponseHeaders(200, size.toLong())
                exchange.responseBody.write(ByteArray(size))
            }
            else -> json(exchange, 404, mapOf("error" to mapOf("message" to "No such resource: $path")))
        }
    }

    /** A new agent id for each device uuid; a uuid registered before gets its id again. */
    private fun register(exchange: HttpExchange, body: String) {
        val uuid = parse(body)?.asJsonObject?.get("uuid")?.asString
        if (uuid.isNullOrEmpty()) return json(exchange, 400, mapOf("error" to mapOf("message" to "uuid is required")))
        val agent = agents.computeIfAbsent(uuid) { "agent-${agents.size + 1}" }
        json(exchange, 200, mapOf("agentID" to agent))
    }

    /**
     * Keeps a submission that carries metrics and comes from an agent this server registered (or is
     * anonymised), and answers its new test id; an unknown agent is refused with 401, a submission
     * without tests with 422.
     */
    private fun submit(exchange: HttpExchange, body: String) {
        val submission = parse(body)?.takeIf { it.isJsonObject && it.asJsonObject.has("metrics") }
            ?: return json(exchange, 400, mapOf("error" to mapOf("message" to "unreadable submission")))
        val agent = submission.asJsonObject.get("agentId")?.takeIf { !it.isJsonNull }?.asString
        val anonymised = submission.asJsonObject.get("anonymised")?.takeIf { !it.isJsonNull }?.asBoolean == true
        if (!anonymised && agent !in agents.values) {
            return json(exchange, 401, mapOf("error" to mapOf("message" to "unknown agent $agent")))
        }
        val tests = submission.asJsonObject.getAsJsonObject("metrics")?.get("tests")
        // Each test's result is an object beside the submission's own ids; with none, nothing was measured.
        if (tests == null || !tests.isJsonObject || tests.asJsonObject.entrySet().none { it.value.isJsonObject }) {
            return json(exchange, 422, mapOf("error" to mapOf("message" to "the submission holds no test")))
        }
        val testId = UUID.randomUUID().toString()
        submissions[testId] = submission
        json(exchange, 200, mapOf("testId" to testId))
    }

    /**
     * Keeps a BDC (schema 2) submission from a registered agent (or anonymised) that holds at least
     * one submission, and answers its new test id; errors come as {"error":{"message":…}}.
     */
    private fun submitBdc(exchange: HttpExchange, body: String) {
        val request = parse(body)?.takeIf { it.isJsonObject }?.asJsonObject
            ?: return json(exchange, 400, mapOf("error" to mapOf("message" to "unreadable submission")))
        val agent = request.get("agent")?.takeIf { !it.isJsonNull }?.asString
        val anonymised = request.get("anonymised")?.takeIf { !it.isJsonNull }?.asBoolean == true
        if (!anonymised && agent !in agents.values) {
            return json(exchange, 401, mapOf("error" to mapOf("message" to "unknown agent $agent")))
        }
        val submissions = request.getAsJsonObject("content")?.get("submissions")
        if (submissions == null || !submissions.isJsonArray || submissions.asJsonArray.size() == 0) {
            return json(exchange, 422, mapOf("error" to mapOf("message" to "the submission holds no test")))
        }
        val testId = UUID.randomUUID().toString()
        this.submissions[testId] = request
        json(exchange, 200, mapOf("testId" to testId))
    }

    /** Distance from the caller's lat,lon (query "lat=..&lon=..") to the target; null without them. */
    private fun distanceKm(query: String?, target: Target): Double? {
        val params = query?.split("&")?.mapNotNull { it.split("=").takeIf { p -> p.size == 2 } }?.associate { it[0] to it[1] }
        val lat = params?.get("lat")?.toDoubleOrNull() ?: return null
        val lon = params["lon"]?.toDoubleOrNull() ?: return null
        val dLat = Math.toRadians(target.latitude - lat)
        val dLon = Math.toRadians(target.longitude - lon)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(target.latitude)) * Math.sin(dLon / 2).let { it * it }
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    private fun parse(body: String): JsonElement? = try {
        JsonParser.parseString(body)
    } catch (e: Exception) {
        null
    }

    private fun json(exchange: HttpExchange, status: Int, value: Any) {
        println("stand-in: ${exchange.requestMethod} ${exchange.requestURI} -> $status")
        val bytes = gson.toJson(value).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}

fun main() {
    StandInServer.start()
    println("Stand-in server listening on 127.0.0.1:443")
}
