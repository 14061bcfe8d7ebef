/*
 * Stand-in for the remote services that the app and the SDK call and that can't be had here: the
 * metrics and ingestion APIs (device registration, submissions), the speed-test API (ISP lookup,
 * server list), the CDN, the RealSpeed REST API and its TT WebSocket (the user's measurement unit,
 * played here), the app's own API (login, analytics, data export, social sharing), Firebase's
 * installations and Remote Config services (for the app's Firebase settings), and the targets of the
 * browsing and streaming engines. One HTTPS listener on 127.0.0.1:443 (OkHttp's
 * MockWebServer, which also upgrades WebSockets) answers every host of stubs/standin/hosts, which
 * tests and the start command resolve to this machine (-Djdk.net.hosts.file), with the certificate
 * that the build makes for those hosts.
 * Each answer is computed from the request and what the stand-in has stored. It runs as its own
 * process (main), as Robolectric's sandbox can't host a TLS server; ensureRunning() starts that
 * process once for tests and the start command.
 */
package com.calvevik.standin

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.KeyStore
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.concurrent.thread

object StandInServer {
    private const val PASSWORD = "standin"
    private val gson = Gson()
    private var server: MockWebServer? = null
    private val loopback: InetAddress = InetAddress.getByAddress(byteArrayOf(127, 0, 0, 1))

    /** Agent ids the metrics API gave, by device uuid. */
    val agents = ConcurrentHashMap<String, String>()

    /** Submissions the metrics and ingestion APIs took, by the test id they answered. */
    val submissions = ConcurrentHashMap<String, Submission>()

    /** The measurement targets that the server list offers. */
    val targets = CopyOnWriteArrayList(listOf(Target("speedtest.example", "Oslo", 59.91, 10.75)))

    /** The streaming source's quality levels: name, frame and video bit/s. */
    private val qualityLevels = listOf(Triple("sd", "854x480", 1_000_000), Triple("hd", "1280x720", 2_500_000),
        Triple("fhd", "1920x1080", 5_000_000), Triple("qhd", "2560x1440", 10_000_000), Triple("uhd", "3840x2160", 20_000_000))

    /** The measurement units (whiteboxes) on this machine's network, with their ISP and package. */
    val units = CopyOnWriteArrayList(listOf(MeasurementUnit(1001, "eu1", "127.0.0.1", "whitebox-1001", "02:00:00:00:10:01", 1)))

    /** App accounts: a panelist's login and the units the access token lets them see. */
    val accounts = ConcurrentHashMap(mapOf("panelist@example.com" to Account("standin", listOf(1001))))

    /** Access and refresh tokens this stand-in issued, with the unit (RealSpeed) or account (app) they are for. */
    private val accessTokens = ConcurrentHashMap<String, String>()
    private val refreshTokens = ConcurrentHashMap<String, String>()

    /** Firebase installations this stand-in registered (refresh token to FID), and the auth tokens it gave them. */
    private val installations = ConcurrentHashMap<String, String>()
    private val installationTokens = ConcurrentHashMap.newKeySet<String>()

    /**
     * Remote Config: the app's in-app defaults (the file that the app ships), and the values that a run or test set
     * on the stand-in in their place (PUT /standin/entries, DELETE /standin/entries); a change makes a new template.
     */
    private val remoteConfigDefaults = File("src/main/res/xml/firebase_remote_config_defaults.xml")
    private val remoteConfigSet = ConcurrentHashMap<String, String>()
    @Volatile
    private var templateVersion = 1

    /** The TT tests run on each unit: test id to unit id. */
    private val unitTests = ConcurrentHashMap<String, Int>()

    data class Target(val hostname: String, val location: String, val latitude: Double, val longitude: Double)
    data class MeasurementUnit(val id: Int, val region: String, val address: String, val base: String, val mac: String, val panel: Int)
    data class Account(val password: String, val units: List<Int>)
    data class Submission(val body: JsonObject, val received: OffsetDateTime)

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
        Socket(loopback, 443).close()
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
        startTargets()
        hearDiscoveryQueries()
        server = MockWebServer().apply {
            useHttps(ssl.socketFactory, false)
            protocols = listOf(Protocol.HTTP_1_1)
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = handle(request).also {
                    println("stand-in: ${request.method} ${request.getHeader("Host")}${request.path} -> ${it.status}")
                }
            }
            start(loopback, 443)
        }
    }

    /**
     * The measurement targets of the native engines (stubs/engines) on this machine: plain HTTP on
     * port 80 (GET <path>/<n>KB.bin gives n KB; a POST's body is read and its size answered), and the
     * latency test's TCP bouncer and UDP reflector on port 6003, which echo what they get.
     */
    private fun startTargets() {
        // Each connection carries at most 64 KB a millisecond (about 500 Mbit/s) each way, as a
        // server's link would: over bare loopback a test's bytes would pass the results' Int counts.
        val link = { response: MockResponse -> response.throttleBody(65_536, 1, TimeUnit.MILLISECONDS) }
        MockWebServer().apply {
            bodyLimit = 0
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = link(when {
                    request.method == "POST" -> json(200, mapOf("received" to request.bodySize))
                    Regex(".*/(\\d+)KB\\.bin").matches(request.path.orEmpty()) -> kilobytes(request.path!!)
                    else -> json(404, mapOf("error" to mapOf("message" to "No such file: ${request.path}")))
                })

                // The policy for reading a request's body (an upload).
                override fun peek(): MockResponse = link(MockResponse())
            }
            start(loopback, 80)
        }
        val reflector = DatagramSocket(6003, loopback)
        thread(isDaemon = true, name = "reflector") {
            val packet = DatagramPacket(ByteArray(2048), 2048)
            while (true) {
                packet.length = 2048
                reflector.receive(packet)
                reflector.send(packet)
            }
        }
        val bouncer = ServerSocket(6003, 50, loopback)
        thread(isDaemon = true, name = "bouncer") {
            while (true) {
                val socket = bouncer.accept()
                thread(isDaemon = true) { socket.use { it.getInputStream().copyTo(it.getOutputStream()) } }
            }
        }
    }

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath
        // Firebase's installations client sends its requests gzipped.
        val body = if (request.getHeader("Content-Encoding") == "gzip") java.util.zip.GZIPInputStream(request.body.inputStream()).readBytes().decodeToString()
            else request.body.readUtf8()
        val host = request.getHeader("Host").orEmpty().substringBefore(':')
        val get = request.method == "GET"
        val post = request.method == "POST"
        // The listener is on loopback only, so every caller is on this machine and has its address.
        val caller = loopback.hostAddress
        return when {
            post && path == "/register/mobile" -> register(body)
            post && path == "/ingest/cell-survey" -> submit(body)
            post && path == "/ingest/mobile-sdk" -> submitBdc(body)
            get && path == "/isp" -> json(200, mapOf("data" to mapOf("ip_address" to caller, "isp_name" to "Stand-in ISP")))
            get && path == "/servers" -> json(200, targets.map {
                mapOf("hostname" to it.hostname, "location" to it.location, "latitude" to it.latitude, "longitude" to it.longitude,
                    "distance" to distanceKm(url.queryParameter("lat"), url.queryParameter("lon"), it))
            })
            get && Regex("/speedtest/(\\d+)KB\\.bin").matches(path) -> kilobytes(path)
            // The browsing target (a page and the objects it names) and the streaming source
            host == "www.browsing-target.example" -> browsingTarget(path)
            host == "video.example" -> video(url)
            host == "firebaseinstallations.googleapis.com" -> installation(request, path, body)
            host == "firebaseremoteconfig.googleapis.com" -> remoteConfig(request, path, body)
            // RealSpeed REST (api, api-v4 and api-v6 hosts of each region) and its WebSockets
            host.startsWith("trace.") -> ttSocket(host.split('.')[1], url.queryParameter("auth"))
            host == "discovery.service.example" && path == "/local-discovery" -> localDiscovery()
            get && path == "/ip/discovery" -> envelope(200, units.filter { it.address == caller && it.region == regionOf(host) }.map {
                mapOf("id" to it.id, "base" to it.base, "isp" to "Stand-in ISP", "package" to "Stand-in 1000/100",
                    "panel" to mapOf("data" to mapOf("id" to it.panel, "name" to "Stand-in panel", "cpe_subscription" to false)),
                    "is_triggerable" to true)
            })
            post && path == "/ip/login" -> unitLogin(body, caller, host)
            post && path == "/ip/renew" -> renew(body, null)
            host.endsWith(".measure.example") -> realSpeed(request, path, body)
            else -> appApi(request, path, body)
        }
    }

    /**
     * Firebase installations: registers an installation (its FID, a refresh token and an auth token), and gives a
     * registered one a new auth token for its refresh token ("FIS_v2 <token>"); tokens last a week.
     */
    private fun installation(request: RecordedRequest, path: String, body: String): MockResponse {
        val token = { UUID.randomUUID().toString().also { installationTokens += it } }
        return when {
            request.method == "POST" && path.matches(Regex("/v1/projects/[^/]+/installations/?")) -> {
                val fid = parse(body)?.asJsonObject?.get("fid")?.asString ?: return json(400, mapOf("error" to mapOf("message" to "fid is required")))
                val refresh = UUID.randomUUID().toString().also { installations[it] = fid }
                json(200, mapOf("name" to path.removePrefix("/v1/").trimEnd('/') + "/" + fid, "fid" to fid, "refreshToken" to refresh,
                    "authToken" to mapOf("token" to token(), "expiresIn" to "604800s")))
            }
            request.method == "POST" && path.endsWith("/authTokens:generate") -> {
                val fid = installations[request.getHeader("Authorization")?.removePrefix("FIS_v2 ")]
                if (fid == null || !path.contains("/installations/$fid/")) json(401, mapOf("error" to mapOf("message" to "Unknown installation")))
                else json(200, mapOf("token" to token(), "expiresIn" to "604800s"))
            }
            request.method == "DELETE" -> json(200, emptyMap<String, Any>())
            else -> json(404, mapOf("error" to mapOf("message" to "No such resource: $path")))
        }
    }

    /**
     * Remote Config: a fetch by an installation with an auth token it was given answers the entries (the app's
     * defaults with the values set here in their place); /standin/entries sets (PUT, a JSON object) or clears (DELETE)
     * those values.
     */
    private fun remoteConfig(request: RecordedRequest, path: String, body: String): MockResponse = when {
        path == "/standin/entries" && request.method == "PUT" -> {
            parse(body)?.asJsonObject?.entrySet()?.forEach { (key, value) -> remoteConfigSet[key] = value.asString }
            templateVersion++
            json(200, remoteConfigSet)
        }
        path == "/standin/entries" && request.method == "DELETE" -> {
            remoteConfigSet.clear()
            templateVersion++
            json(200, remoteConfigSet)
        }
        request.method == "POST" && path.endsWith("/namespaces/firebase:fetch") -> {
            if (request.getHeader("X-Goog-Firebase-Installations-Auth") !in installationTokens) {
                json(401, mapOf("error" to mapOf("code" to 401, "message" to "Unknown installation", "status" to "UNAUTHENTICATED")))
            } else {
                val entries = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(remoteConfigDefaults)
                    .getElementsByTagName("entry").let { nodes -> (0 until nodes.length).map { nodes.item(it) as org.w3c.dom.Element } }
                    .associate { it.getElementsByTagName("key").item(0).textContent to it.getElementsByTagName("value").item(0).textContent } + remoteConfigSet
                json(200, mapOf("entries" to entries, "state" to "UPDATE", "templateVersion" to templateVersion.toString()))
            }
        }
        else -> json(404, mapOf("error" to mapOf("message" to "No such resource: $path")))
    }

    /** Sets Remote Config values on the running stand-in, in place of the app's defaults (none: back to the defaults). */
    fun setRemoteConfig(values: Map<String, String>) {
        val connection = java.net.URL("https://firebaseremoteconfig.googleapis.com/standin/entries").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = if (values.isEmpty()) "DELETE" else "PUT"
        if (values.isNotEmpty()) connection.apply { doOutput = true }.outputStream.use { it.write(gson.toJson(values).toByteArray()) }
        check(connection.responseCode == 200) { "stand-in answered ${connection.responseCode}" }
    }

    /** RealSpeed calls that need the bearer token of a unit's login. */
    private fun realSpeed(request: RecordedRequest, path: String, body: String): MockResponse {
        val unit = bearer(request)?.let { accessTokens[it] }?.removePrefix("unit:")?.toIntOrNull()
            ?: return envelope(401, null, "Unauthorized")
        val parts = path.trim('/').split('/')
        return when {
            request.method == "GET" && parts.size == 2 && parts[0] == "units" -> {
                val found = units.firstOrNull { it.id.toString() == parts[1] } ?: return envelope(404, null, "No such unit")
                if (found.id != unit) return envelope(403, null, "Forbidden")
                val includes = request.requestUrl!!.queryParameter("include").orEmpty().split(',')
                envelope(200, unitData(found, includes))
            }
            request.method == "GET" && path == "/isps/detect" -> json(200, ispOf(unit))
            request.method == "GET" && parts.size == 2 && parts[0] == "targets" -> targets.firstOrNull { it.hostname == parts[1] }
                ?.let { envelope(200, it) } ?: envelope(404, null, "No such target")
            parts.size == 3 && parts[0] == "device" && parts[2] == "limitations" -> {
                val limit = 12_500_000 // a device model's download limit, in bytes per second
                if (request.method == "GET") envelope(200, mapOf("model" to parts[1], "device_download_limit_bytes_sec" to limit))
                else parse(body)?.asJsonObject?.get("device_download_bytes_sec")?.asInt
                    ?.let { envelope(200, mapOf("is_device_download_limit_hit" to (it >= limit))) }
                    ?: envelope(400, null, "device_download_bytes_sec is required")
            }
            else -> envelope(404, null, "No such resource: $path")
        }
    }

    private fun regionOf(host: String) = host.split('.').getOrNull(1)

    private fun ispOf(unit: Int) = mapOf("code" to "OK", "message" to "Request successful", "data" to mapOf(
        "id" to 1, "name" to "standin", "full_name" to "Stand-in ISP", "front_name" to "Stand-in ISP",
        "country" to 578, "owner" to "Stand-in", "packages" to listOf(unit), "is_api_package_managed" to false))

    private fun unitData(unit: MeasurementUnit, includes: List<String>): Map<String, Any?> = mutableMapOf<String, Any?>(
        "id" to unit.id, "base" to unit.base, "mac" to unit.mac, "serial_number" to "SI${unit.id}",
        "router_mode" to "bridge", "is_cpe" to false, "exclude_from_metrics" to false, "is_tt_compatible" to true
    ).apply {
        if ("isp" in includes) put("isp", ispOf(unit.id))
        if ("package" in includes) put("package", mapOf("data" to mapOf("id" to unit.id, "name" to "standin-1000",
            "full_name" to "Stand-in 1000/100", "front_name" to "Stand-in 1000/100", "downstream_speed" to 1_000_000,
            "upstream_speed" to 100_000, "technology" to "fibre", "public_package" to true, "isp" to 1)))
        if ("panel" in includes) put("panel", mapOf("data" to mapOf("id" to unit.panel, "name" to "Stand-in panel", "cpe_subscription" to false)))
    }

    /** Logs a unit in from its own network; the tokens are for that unit. */
    private fun unitLogin(body: String, caller: String, host: String): MockResponse {
        val id = parse(body)?.asJsonObject?.get("unit_id")?.asInt ?: return envelope(400, null, "unit_id is required")
        units.firstOrNull { it.id == id && it.address == caller && it.region == regionOf(host) }
            ?: return envelope(401, null, "Unit $id is not reachable from $caller")
        return envelope(200, issueTokens("unit:$id", accessToken = UUID.randomUUID().toString()))
    }

    /**
     * Access and refresh tokens for the holder. The app reads the refresh token's expiry as text;
     * the SDK's Gson has no adapter for its DateTime, so a unit's login leaves the expiry out.
     */
    private fun issueTokens(holder: String, accessToken: String): Map<String, Any> {
        val refresh = UUID.randomUUID().toString()
        accessTokens[accessToken] = holder
        refreshTokens[refresh] = holder
        val expiry = LocalDateTime.now(ZoneOffset.UTC).plusDays(30).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        return mapOf("accessToken" to accessToken,
            "refreshToken" to if (holder.startsWith("unit:")) mapOf("token" to refresh) else mapOf("token" to refresh, "expiresAt" to expiry))
    }

    /** A new access token for a refresh token this stand-in issued (for the app, with its access token too). */
    private fun renew(body: String, access: String?): MockResponse {
        val holder = parse(body)?.asJsonObject?.get("refreshToken")?.asString?.let { refreshTokens[it] }
        if (holder == null || (access != null && accessTokens[access] != holder)) return envelope(401, null, "Unauthorized")
        val token = if (holder.startsWith("unit:")) UUID.randomUUID().toString() else appToken(holder)
        accessTokens[token] = holder
        return envelope(200, mapOf("accessToken" to token))
    }

    /** The app's access token: a JWT whose claims list the units the account may see. */
    private fun appToken(username: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val claims = mapOf("sub" to username, "jti" to UUID.randomUUID().toString(),
            "accessibles" to mapOf("units" to accounts[username]!!.units.map { id -> mapOf("panel" to units.first { it.id == id }.panel, "unitId" to id) }))
        return encoder.encodeToString("""{"alg":"none"}""".toByteArray()) + "." +
            encoder.encodeToString(gson.toJson(claims).toByteArray()) + "."
    }

    private fun bearer(request: RecordedRequest) = request.getHeader("Authorization")?.removePrefix("Bearer ")

    /** The app's own API: login, renew, unit analytics, data export and social sharing. */
    private fun appApi(request: RecordedRequest, path: String, body: String): MockResponse = when {
        request.method == "POST" && path == "/login" -> {
            val login = parse(body)?.asJsonObject
            val username = login?.get("username")?.asString
            if (username == null || accounts[username]?.password != login.get("password")?.asString) envelope(401, null, "Invalid credentials")
            else envelope(200, issueTokens(username, appToken(username)))
        }
        request.method == "POST" && path == "/renew" -> renew(body, bearer(request))
        request.method == "POST" && path.startsWith("/units/") -> analytics(request, path.split('/')[2], body)
        request.method == "POST" && path == "/mobile/export" -> export(body)
        request.method == "GET" && path.startsWith("/social-sharing/tests/") -> sharedTest(path.substringAfterLast('/'))
        else -> envelope(404, null, "No such resource: $path")
    }

    /**
     * The unit's metric from the stored submissions that carry results of TT tests run on it,
     * averaged per period (hourly, four_hourly, daily, weekly or monthly) within the date range.
     */
    private fun analytics(request: RecordedRequest, unit: String, body: String): MockResponse {
        val account = bearer(request)?.let { accessTokens[it] }?.takeIf { !it.startsWith("unit:") }
            ?: return envelope(401, null, "Unauthorized")
        if (unit.toIntOrNull() !in accounts[account]!!.units) return envelope(403, null, "Forbidden")
        val query = parse(body)?.asJsonObject ?: return envelope(400, null, "unreadable request")
        val range = query.getAsJsonObject("dateRange")
        val from = LocalDate.parse(range.get("from").asString).atStartOfDay()
        val to = LocalDate.parse(range.get("to").asString).plusDays(1).atStartOfDay()
        val (key, field, scale) = when (query.get("metric").asString) {
            "httpgetmt" -> Triple("unit_download", "bytes_sec", 1.0)
            "httppostmt" -> Triple("unit_upload", "bytes_sec", 1.0)
            "udpLatency" -> Triple("unit_jitter", "latency", 1.0)
            "udpPacketLoss" -> Triple("unit_jitter", "loss", 1.0)
            "jitterDown" -> Triple("unit_jitter", "down_jitter", 1 / 1e3)
            else -> return envelope(200, emptyList<Any>())
        }
        val period = query.get("timeAggregation").asString
        val points = submissions.values.mapNotNull { submission ->
            val result = submission.body.getAsJsonObject("metrics")?.getAsJsonObject("tests")?.getAsJsonObject(key)
            val testId = result?.get("test_id")?.asString
            val time = submission.received.toLocalDateTime()
            if (result == null || unitTests[testId]?.toString() != unit || time < from || time >= to) null
            else periodStart(time, period) to result.get(field).asDouble * scale
        }.groupBy({ it.first }, { it.second }).toSortedMap().map { (time, values) ->
            mapOf("dtime" to time.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME), "metricValue" to values.average())
        }
        return envelope(200, listOf(mapOf("splitGroup" to listOf(mapOf("splitType" to "unit", "splitIdentifier" to unit,
            "splitLabel" to "Unit $unit")), "metricData" to points)))
    }

    private fun periodStart(time: LocalDateTime, period: String): LocalDateTime = when (period) {
        "hourly" -> time.withMinute(0).withSecond(0).withNano(0)
        "four_hourly" -> time.withHour(time.hour / 4 * 4).withMinute(0).withSecond(0).withNano(0)
        "weekly" -> time.toLocalDate().minusDays(time.dayOfWeek.value - 1L).atStartOfDay()
        "monthly" -> time.toLocalDate().withDayOfMonth(1).atStartOfDay()
        else -> time.toLocalDate().atStartOfDay()
    }

    /** A zip of the stored results of the given devices within the dates; 404 when there are none. */
    private fun export(body: String): MockResponse {
        val query = parse(body)?.asJsonObject ?: return envelope(400, null, "unreadable request")
        val devices = query.getAsJsonArray("deviceIds").map { it.asString }.toSet()
        val from = OffsetDateTime.parse(query.get("dateFrom").asString, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX"))
        val to = OffsetDateTime.parse(query.get("dateTo").asString, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX"))
        val found = submissions.filterValues { submission ->
            val agent = (submission.body.get("agentId") ?: submission.body.get("agent"))?.takeIf { !it.isJsonNull }?.asString
            val uuid = submission.body.getAsJsonObject("metrics")?.getAsJsonObject("tests")?.get("uuid")?.asString
            (uuid in devices || agents.filterValues { it == agent }.keys.any { it in devices }) &&
                !submission.received.isBefore(from) && !submission.received.isAfter(to)
        }
        if (found.isEmpty()) return envelope(404, null, "No results for these devices")
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use { out ->
            found.forEach { (testId, submission) ->
                out.putNextEntry(ZipEntry("$testId.json"))
                out.write(submission.body.toString().toByteArray())
                out.closeEntry()
            }
        }
        return MockResponse().setHeader("Content-Type", "application/zip")
            .setHeader("Content-Disposition", "attachment; filename=\"results-${LocalDate.now()}.zip\"")
            .setBody(Buffer().write(zip.toByteArray()))
    }

    /** The shared test (base64 of "testId;date;panelId"): its stored result, or 404. */
    private fun sharedTest(token: String): MockResponse {
        val testId = try {
            String(Base64.getDecoder().decode(URLDecoder.decode(token, "UTF-8"))).substringBefore(';')
        } catch (e: IllegalArgumentException) {
            return envelope(400, null, "unreadable link")
        }
        return submissions[testId]?.let { envelope(200, mapOf("testId" to testId, "tests" to it.body.getAsJsonObject("metrics")?.get("tests"))) }
            ?: envelope(404, null, "No such test")
    }

    /**
     * The TT socket of a unit: the token must be one this stand-in issued at the unit's login. A
     * status request answers the unit's actions; a test request measures on a real loopback transfer
     * (TCP for download and upload, UDP echoes for latency) and sends progress, then "finished".
     */
    private fun ttSocket(region: String, token: String?): MockResponse {
        val unit = token?.let { accessTokens[it] }?.removePrefix("unit:")?.toIntOrNull()?.takeIf { id -> units.any { it.id == id && it.region == region } }
            ?: return MockResponse().setResponseCode(401)
        val tasks = listOf("download", "upload", "latency")
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val message = parse(text)?.asJsonObject ?: return
                val data = message.getAsJsonObject("data")
                if (data?.get("unit_id")?.takeIf { !it.isJsonNull }?.asInt != unit) {
                    webSocket.send(gson.toJson(mapOf("type" to message.get("type")?.asString, "success" to false,
                        "data" to mapOf("error" to mapOf("code" to "UNRECOGNISED_UNIT")))))
                    return
                }
                when (message.get("type")?.asString) {
                    "status" -> webSocket.send(gson.toJson(mapOf("type" to "status", "success" to true, "data" to mapOf(
                        "unit_id" to unit, "ready" to true, "same_network" to true,
                        "actions" to tasks.mapIndexed { index, task -> mapOf("id" to index + 1, "task" to task) }))))
                    "test" -> {
                        val task = tasks.getOrNull(data.get("action_id").asInt - 1)
                            ?: return Unit.also { webSocket.send(gson.toJson(mapOf("type" to "test", "success" to false, "data" to mapOf("error" to mapOf("code" to "NO_AVAILABLE_TESTS"))))) }
                        val testId = UUID.randomUUID().toString()
                        unitTests[testId] = unit
                        thread(isDaemon = true) {
                            val frame = { status: String, values: Map<String, Any> ->
                                webSocket.send(gson.toJson(mapOf("type" to "test", "success" to true, "data" to mapOf("unit_id" to unit,
                                    "action_id" to data.get("action_id").asInt, "test_id" to testId, "task" to task, "status" to status, "data" to values))))
                            }
                            val last = if (task == "latency") measureLatency { frame("running", it) } else measureTransfer { frame("running", it) }
                            frame("finished", last)
                        }
                    }
                }
            }
        })
    }

    /**
     * Four one-second steps of a TCP transfer over loopback; each step's totals so far, then the last.
     * The client reads the counts as Int, so they stop at Int.MAX_VALUE.
     */
    private fun measureTransfer(onProgress: (Map<String, Any>) -> Unit): Map<String, Any> {
        ServerSocket(0, 1, loopback).use { listener ->
            thread(isDaemon = true) { listener.accept().use { sink -> val buffer = ByteArray(65536); while (sink.getInputStream().read(buffer) >= 0) Unit } }
            Socket(loopback, listener.localPort).use { socket ->
                val chunk = ByteArray(65536)
                val start = System.nanoTime()
                var bytes = 0L
                var values = emptyMap<String, Any>()
                for (step in 1..4) {
                    val end = start + step * 1_000_000_000L
                    while (System.nanoTime() < end) { socket.getOutputStream().write(chunk); bytes += chunk.size }
                    val micros = (System.nanoTime() - start) / 1000
                    values = mapOf("target" to "127.0.0.1", "address" to "127.0.0.1", "fetch_time" to micros,
                        "bytes_total" to bytes.coerceAtMost(Int.MAX_VALUE.toLong()), "bytes_sec" to (bytes * 1_000_000 / micros).coerceAtMost(Int.MAX_VALUE.toLong()),
                        "threads" to 1, "successes" to 1, "failures" to 0, "percentage_complete" to step * 25)
                    if (step < 4) onProgress(values)
                }
                return values
            }
        }
    }

    /** 100 UDP echoes over loopback, 10 ms apart: round trip, jitter (µs) and loss, with progress each 25. */
    private fun measureLatency(onProgress: (Map<String, Any>) -> Unit): Map<String, Any> {
        DatagramSocket(0, loopback).use { reflector ->
            thread(isDaemon = true) {
                val packet = DatagramPacket(ByteArray(160), 160)
                try { while (true) { reflector.receive(packet); reflector.send(packet) } } catch (e: Exception) { }
            }
            DatagramSocket().use { socket ->
                socket.soTimeout = 500
                val rtts = mutableListOf<Long>()
                var values = emptyMap<String, Any>()
                for (sent in 1..100) {
                    val start = System.nanoTime()
                    socket.send(DatagramPacket(ByteArray(160), 160, loopback, reflector.localPort))
                    try { socket.receive(DatagramPacket(ByteArray(160), 160)); rtts += (System.nanoTime() - start) / 1000 } catch (e: java.net.SocketTimeoutException) { }
                    Thread.sleep(10)
                    if (sent % 25 == 0) {
                        val jitter = rtts.zipWithNext { a, b -> Math.abs(b - a) }.average().takeIf { !it.isNaN() } ?: 0.0
                        values = mapOf("target" to "127.0.0.1", "address" to "127.0.0.1", "packet_size" to 160, "stream_rate" to 128_000,
                            "duration" to sent * 10_000, "tx_upstream" to sent, "rx_upstream" to rtts.size, "tx_downstream" to rtts.size,
                            "rx_downstream" to rtts.size, "up_jitter" to jitter.toInt(), "down_jitter" to jitter.toInt(),
                            "loss" to (sent - rtts.size) * 100 / sent, "latency" to rtts.average().toInt(), "mos" to 4.4,
                            "successes" to rtts.size, "failures" to sent - rtts.size, "percentage_complete" to sent)
                        if (sent < 100) onProgress(values)
                    }
                }
                return values
            }
        }
    }

    /** The file <n>KB.bin of a path: n KB. */
    private fun kilobytes(path: String) =
        MockResponse().setBody(Buffer().write(ByteArray(Regex("(\\d+)KB\\.bin").find(path)!!.groupValues[1].toInt() * 1024)))

    /** The browsing target: "/" is a page that names its objects (a stylesheet, a script, images), each <n>KB.bin. */
    private fun browsingTarget(path: String): MockResponse = when {
        path == "/" -> MockResponse().setHeader("Content-Type", "text/html").setBody(
            "<html><head><link rel=\"stylesheet\" href=\"/objects/8KB.bin\"><script src=\"/objects/16KB.bin\"></script></head><body>" +
                listOf(4, 32, 64).joinToString("") { "<img src=\"/objects/${it}KB.bin\">" } + "</body></html>")
        Regex("/objects/(\\d+)KB\\.bin").matches(path) -> kilobytes(path)
        else -> json(404, mapOf("error" to mapOf("message" to "No such page: $path")))
    }

    /**
     * The streaming source: watch?v=<id> answers the video's manifest (its quality levels and its
     * audio, in segments of one second) and segment?v=<id>&bitrate=<bit/s> one second of media at
     * that bitrate.
     */
    private fun video(url: HttpUrl): MockResponse {
        val id = url.queryParameter("v") ?: return json(400, mapOf("error" to mapOf("message" to "v is required")))
        val bitrate = url.queryParameter("bitrate")?.toIntOrNull()
        return when {
            url.encodedPath == "/watch" -> json(200, mapOf("id" to id, "format" to "mp4", "segmentSeconds" to 1,
                "video" to qualityLevels.map { (quality, frame, rate) ->
                    mapOf("quality" to quality, "resolution" to frame, "bitrate" to rate, "segments" to "/segment?v=$id&bitrate=$rate")
                },
                "audio" to mapOf("bitrate" to 128_000, "segments" to "/segment?v=$id&bitrate=128000")))
            url.encodedPath == "/segment" && bitrate != null && bitrate > 0 -> MockResponse().setBody(Buffer().write(ByteArray(bitrate / 8)))
            else -> json(404, mapOf("error" to mapOf("message" to "No such media: ${url.encodedPath}")))
        }
    }

    /** Local discovery's sockets, by the token each was given. */
    private val discoveryTokens = ConcurrentHashMap<String, WebSocket>()

    /**
     * Local discovery: the socket gets a token, which the client sends as an mDNS query to the
     * units on its network (the setting calvevik.localDiscoveryAddress points it at this machine,
     * where the units hear it on UDP port 5353); each unit that hears it is then sent as a unit_id
     * frame with its region.
     */
    private fun localDiscovery() = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
            val token = UUID.randomUUID().toString().takeLast(12)
            discoveryTokens[token] = webSocket
            webSocket.send(gson.toJson(mapOf("type" to "token", "value" to token)))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            discoveryTokens.values.remove(webSocket)
            webSocket.close(1000, null)
        }
    })

    /** The units' side of local discovery: the query's first label ends with the token. */
    private fun hearDiscoveryQueries() {
        val socket = try { DatagramSocket(5353, loopback) } catch (e: Exception) { return println("stand-in: UDP 5353 taken, no local discovery") }
        thread(isDaemon = true, name = "discovery") {
            val packet = DatagramPacket(ByteArray(512), 512)
            while (true) {
                packet.length = 512
                socket.receive(packet)
                val length = packet.data[12].toInt()
                val label = String(packet.data, 13, length.coerceAtMost(packet.length - 13))
                val webSocket = discoveryTokens[label.takeLast(12)] ?: continue
                units.filter { it.address == packet.address.hostAddress }.forEach {
                    webSocket.send(gson.toJson(mapOf("type" to "unit_id", "value" to it.id.toString(), "region" to it.region)))
                }
            }
        }
    }

    /** A new agent id for each device uuid; a uuid registered before gets its id again. */
    private fun register(body: String): MockResponse {
        val uuid = parse(body)?.asJsonObject?.get("uuid")?.asString
        if (uuid.isNullOrEmpty()) return json(400, mapOf("error" to mapOf("message" to "uuid is required")))
        val agent = agents.computeIfAbsent(uuid) { "agent-${agents.size + 1}" }
        return json(200, mapOf("agentID" to agent))
    }

    /**
     * Keeps a submission that carries metrics and comes from an agent this server registered (or is
     * anonymised), and answers its new test id; an unknown agent is refused with 401, a submission
     * without tests with 422.
     */
    private fun submit(body: String): MockResponse {
        val submission = parse(body)?.takeIf { it.isJsonObject && it.asJsonObject.has("metrics") }?.asJsonObject
            ?: return json(400, mapOf("error" to mapOf("message" to "unreadable submission")))
        val agent = submission.get("agentId")?.takeIf { !it.isJsonNull }?.asString
        val anonymised = submission.get("anonymised")?.takeIf { !it.isJsonNull }?.asBoolean == true
        if (!anonymised && agent !in agents.values) {
            return json(401, mapOf("error" to mapOf("message" to "unknown agent $agent")))
        }
        val tests = submission.getAsJsonObject("metrics")?.get("tests")
        // Each test's result is an object beside the submission's own ids; with none, nothing was measured.
        if (tests == null || !tests.isJsonObject || tests.asJsonObject.entrySet().none { it.value.isJsonObject }) {
            return json(422, mapOf("error" to mapOf("message" to "the submission holds no test")))
        }
        val testId = UUID.randomUUID().toString()
        submissions[testId] = Submission(submission, OffsetDateTime.now())
        return json(200, mapOf("testId" to testId))
    }

    /**
     * Keeps a BDC (schema 2) submission from a registered agent (or anonymised) that holds at least
     * one submission, and answers its new test id; errors come as {"error":{"message":…}}.
     */
    private fun submitBdc(body: String): MockResponse {
        val request = parse(body)?.takeIf { it.isJsonObject }?.asJsonObject
            ?: return json(400, mapOf("error" to mapOf("message" to "unreadable submission")))
        val agent = request.get("agent")?.takeIf { !it.isJsonNull }?.asString
        val anonymised = request.get("anonymised")?.takeIf { !it.isJsonNull }?.asBoolean == true
        if (!anonymised && agent !in agents.values) {
            return json(401, mapOf("error" to mapOf("message" to "unknown agent $agent")))
        }
        val submissions = request.getAsJsonObject("content")?.get("submissions")
        if (submissions == null || !submissions.isJsonArray || submissions.asJsonArray.size() == 0) {
            return json(422, mapOf("error" to mapOf("message" to "the submission holds no test")))
        }
        val testId = UUID.randomUUID().toString()
        this.submissions[testId] = Submission(request, OffsetDateTime.now())
        return json(200, mapOf("testId" to testId))
    }

    /** Distance from the caller's lat, lon to the target; null without them. */
    private fun distanceKm(latitude: String?, longitude: String?, target: Target): Double? {
        val lat = latitude?.toDoubleOrNull() ?: return null
        val lon = longitude?.toDoubleOrNull() ?: return null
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

    /** RealSpeed and the app's API answer in a {code, message, data} envelope. */
    private fun envelope(status: Int, data: Any?, message: String = "Request successful") =
        json(status, mapOf("code" to if (status in 200..299) "OK" else "ERROR", "message" to message, "data" to data))

    private fun json(status: Int, value: Any): MockResponse =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(gson.toJson(value))
}

fun main() {
    StandInServer.start()
    println("Stand-in server listening on 127.0.0.1:443")
}
