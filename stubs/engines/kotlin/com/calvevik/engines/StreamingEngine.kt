/*
 * Stand-in for the streaming engine of the SDK's native library calvevik-native-lib-youtube (see
 * stubs/engines/c/engines.c, which hands the interactor's native calls on to this object). Like a
 * player, it fetches the video's manifest (JSON: quality levels with frame, bitrate and segment URL,
 * audio, segment length), picks the highest level within maxBitrate (else the lowest), and fetches
 * video and audio segments in turn, at most `range` seconds ahead of playback. Playback starts
 * after two seconds are buffered and runs in real time; a buffer that runs dry is a stall. The test
 * concludes OK after maxTime seconds of playback, or ends once maxSecsToConclusion seconds have
 * passed; a manifest or segment that can't be had ends it in ConclusionFail with the code's error
 * code. It blocks its caller, sends each status event to statusEventCallback and the result
 * (times in ms, the duration in µs, bitrates in bit/s, throughputs in bytes/s) to
 * streamingTestComplete.
 */
package com.calvevik.engines

import com.calvevik.android.model.YouTubeResult
import com.calvevik.android.model.YouTubeStatusEvent
import com.calvevik.android.model.interactor.impl.YouTubeErrorCode
import com.calvevik.android.model.interactor.impl.YoutubeNativeInteractor
import com.calvevik.android.model.youtube.YouTubeStatusEventCode
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL

object StreamingEngine {
    private const val PRE_BUFFER_SECONDS = 2.0

    private class Level(val quality: String, val resolution: String, val bitrate: Int, val segments: String)

    private class Fetched(val bytes: Long, val connect: Double, val seconds: Double, val body: String)

    private class Failure(val code: Int) : Exception()

    @JvmStatic
    fun threadID(interactor: YoutubeNativeInteractor): String = Thread.currentThread().id.toString()

    @JvmStatic
    fun initialiseStreamingTest(interactor: YoutubeNativeInteractor, name: String, url: String, maxTime: String, range: String,
                                maxSecsToConclusion: String, maxBitrate: String, updateInterval: String, labMode: String) {
        val start = System.nanoTime()
        val now = { (System.nanoTime() - start) / 1e9 }
        val target = maxTime.toDouble()
        val ahead = range.toDouble()
        val conclusion = maxSecsToConclusion.toDouble()
        var level: Level? = null
        val status = { code: YouTubeStatusEventCode, error: Int ->
            interactor.statusEventCallback(YouTubeStatusEvent(code.code, level?.quality.orEmpty(), level?.resolution.orEmpty(),
                level?.bitrate?.toString().orEmpty(), error))
        }
        val page = URL(url)
        val address = try { InetAddress.getByName(page.host).hostAddress } catch (e: Exception) { "" }
        var manifestConnect = 0.0
        var format = ""
        val video = mutableListOf<Fetched>()
        val audio = mutableListOf<Fetched>()
        var buffered = 0.0
        var position = 0.0
        var playingSince: Double? = null
        var firstSegment = 0.0
        var startDelay: Double? = null
        var stalls = 0
        var stalled = 0.0
        var stallStart = 0.0
        // Plays from the last tick to t, or until the buffer runs dry, which starts a stall.
        val play = { t: Double ->
            playingSince?.let { since ->
                if (position + (t - since) >= buffered) {
                    if (buffered < target) {
                        stallStart = since + (buffered - position)
                        stalls++
                        playingSince = null
                        status(YouTubeStatusEventCode.QualityLevelStalling, 0)
                    }
                    position = buffered
                } else {
                    position += t - since
                    playingSince = t
                }
            }
        }
        var code = YouTubeStatusEventCode.ConclusionOK
        var error = 0
        status(YouTubeStatusEventCode.FetchingManifest, 0)
        try {
            val manifest = fetch(page, YouTubeErrorCode.NETWORK_API_ERROR)
            manifestConnect = manifest.connect
            val json = try { JsonParser.parseString(manifest.body).asJsonObject } catch (e: Exception) { throw Failure(YouTubeErrorCode.PARSE_ERROR) }
            format = json.get("format")?.asString.orEmpty()
            val segment = json.get("segmentSeconds")?.asDouble ?: 1.0
            val levels = json.getAsJsonArray("video")?.map { it.asJsonObject }?.map {
                Level(it.get("quality").asString, it.get("resolution").asString, it.get("bitrate").asInt, it.get("segments").asString)
            }.orEmpty()
            if (levels.isEmpty()) throw Failure(YouTubeErrorCode.BADFORMATS)
            val chosen = levels.filter { it.bitrate <= maxBitrate.toDouble() }.maxByOrNull { it.bitrate } ?: levels.minBy { it.bitrate }
            level = chosen
            val audioSegments = json.getAsJsonObject("audio")?.get("segments")?.asString
            status(YouTubeStatusEventCode.QualityLevelTestStarted, 0)
            while (position < target) {
                if (now() > conclusion) {
                    code = YouTubeStatusEventCode.ConclusionMaxTimeReached
                    break
                }
                if (buffered < target && buffered - position < ahead) {
                    if (video.isEmpty()) firstSegment = now()
                    video += fetch(URL(page, chosen.segments), YouTubeErrorCode.CONNECTION_CONTENT_ERROR)
                    audioSegments?.let { audio += fetch(URL(page, it), YouTubeErrorCode.CONNECTION_CONTENT_ERROR) }
                    buffered += segment
                    play(now())
                    if (playingSince == null && (buffered - position >= minOf(PRE_BUFFER_SECONDS, ahead) || buffered >= target)) {
                        if (startDelay == null) startDelay = now() else stalled += now() - stallStart
                        playingSince = now()
                    }
                } else {
                    Thread.sleep(((minOf(buffered, target) - position) * 1000).toLong().coerceIn(1, 100))
                    play(now())
                }
            }
        } catch (e: Exception) {
            code = YouTubeStatusEventCode.ConclusionFail
            error = (e as? Failure)?.code ?: YouTubeErrorCode.UNKNOWNERROR
        }
        status(code, error)
        val videoBytes = video.sumOf { it.bytes }.toDouble()
        val videoTime = video.sumOf { it.seconds }
        val audioBytes = audio.sumOf { it.bytes }.toDouble()
        val audioTime = audio.sumOf { it.seconds }
        interactor.streamingTestComplete(YouTubeResult(
            success = code == YouTubeStatusEventCode.ConclusionOK, progress = minOf(position / target, 1.0), statusCode = code.code,
            duration = now() * 1e6, videoUrl = url, hostAddress = address, videoFormat = format,
            frameResolution = level?.resolution.orEmpty(), videoMode = "adaptive", streamQuality = level?.quality.orEmpty(),
            videoBitrate = level?.bitrate?.toDouble() ?: 0.0, downloadedVideoDuration = buffered,
            videoTransferTime = videoTime * 1000, videoDownloadedBytes = videoBytes,
            videoTransferThroughput = if (videoTime > 0) videoBytes / videoTime else 0.0,
            audioTransferTime = audioTime * 1000, audioDownloadedBytes = audioBytes,
            audioTransferThroughput = if (audioTime > 0) audioBytes / audioTime else 0.0,
            completeThroughput = if (videoTime + audioTime > 0) (videoBytes + audioBytes) / (videoTime + audioTime) else 0.0,
            numberOfStalls = stalls, averageStallDuration = if (stalls > 0) stalled * 1000 / stalls else 0.0,
            startDelay = (startDelay ?: 0.0) * 1000, preBufferTime = startDelay?.let { (it - firstSegment) * 1000 } ?: 0.0,
            timeToConnect = manifestConnect * 1000, videoTimeToConnect = (video.firstOrNull()?.connect ?: 0.0) * 1000,
            audioTimeToConnect = (audio.firstOrNull()?.connect ?: 0.0) * 1000,
        ))
    }

    /** One GET: its bytes, the seconds to connect and to the last byte, and the body as text. */
    private fun fetch(url: URL, errorCode: Int): Fetched {
        val start = System.nanoTime()
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        try {
            connection.connect()
            val connect = (System.nanoTime() - start) / 1e9
            if (connection.responseCode !in 200..299) throw Failure(errorCode)
            val body = connection.inputStream.use { it.readBytes() }
            return Fetched(body.size.toLong(), connect, (System.nanoTime() - start) / 1e9, if (body.size < 65536) String(body) else "")
        } catch (e: Failure) {
            throw e
        } catch (e: Exception) {
            throw Failure(errorCode)
        } finally {
            connection.disconnect()
        }
    }
}
