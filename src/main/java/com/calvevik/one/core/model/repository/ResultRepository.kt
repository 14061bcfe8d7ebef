/*
 * Turns a finished test run into one ResultEntity row and reads rows back through the DAO of
 * ResultDatabase. insertResult fills the row from its connection, server and location arguments,
 * maps each measurement found in TestResults through a private extension mapper, inserts the row
 * and returns a copy that carries the generated id. The load calls and clearResultsTable hand
 * straight to the DAO. Each public call wraps its database work in withContext(Dispatchers.IO).
 */
package com.calvevik.one.core.model.repository

import android.database.SQLException
import com.calvevik.android.BROWSING
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.LATENCY
import com.calvevik.android.STREAMING
import com.calvevik.android.UPLOAD
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.domain.LatencyResult
import com.calvevik.android.model.domain.WebBrowsingResult
import com.calvevik.android.model.domain.YouTubeResult
import com.calvevik.android.model.metric.TestResults
import com.calvevik.android.util.toLocalStringWithUTCOffset
import com.calvevik.one.core.model.persistence.ResultDatabase
import com.calvevik.one.core.model.persistence.entity.DownloadResultEntity
import com.calvevik.one.core.model.persistence.entity.LatencyResultEntity
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.persistence.entity.UploadResultEntity
import com.calvevik.one.core.model.persistence.entity.WebGetResultEntity
import com.calvevik.one.core.model.persistence.entity.YouTubeResultEntity
import com.calvevik.one.core.model.state.ConnectionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Locale

/**
 * Stores and reads V1 results. Every call runs on the IO dispatcher.
 */
class ResultRepository(private val localDataSource: ResultDatabase) {

    /**
     * A getter, so resultDao() is called again on every access instead of being stored once.
     */
    private val dao get() = localDataSource.resultDao()

    /**
     * Stores one finished run and returns it with its new id. The connection type is kept as its
     * lower-case label ("wi-fi", "mobile", …); the server description is "host:::location:::distance".
     * The server's test id is kept as server_id, the run's own uuid as uuid, and the submitted
     * JSON as full_test_results.
     */
    suspend fun insertResult(
        connectionType: ConnectionType?,
        connectionDescription: String?,
        serverType: String?,
        scheduled: Boolean,
        serverDescription: String?,
        testResults: TestResults?,
        latitude: Double?,
        longitude: Double?
    ): ResultEntity = withContext(Dispatchers.IO) {
        // Each measurement is looked up by its key and cast with as?, so a missing entry or one of
        // another type yields a null part whose columns are all stored as NULL. Download and
        // upload both expect an HttpResult and differ only in the mapper. isCached falls back to
        // false when testResults is null. The two timestamps come from separate clock reads: the
        // local one through toLocalStringWithUTCOffset, the UTC one as Joda's ISO-8601 toString.
        val entity = ResultEntity(
            connectionType = connectionType?.label?.lowercase(Locale.ROOT),
            connectionName = connectionDescription,
            provider = serverType,
            server = serverDescription,
            isCached = testResults?.isCached ?: false,
            isScheduled = scheduled,
            serverId = testResults?.testId,
            uuid = testResults?.uuid,
            latitude = latitude,
            longitude = longitude,
            fullTestResults = testResults?.submission,
            localDatetime = System.currentTimeMillis().toLocalStringWithUTCOffset(),
            utcDatetime = DateTime.now(DateTimeZone.UTC).toString(),
            latencyResultEntity = (testResults?.get(LATENCY) as? LatencyResult)?.toEntity(),
            downloadResultEntity = (testResults?.get(DOWNLOAD) as? HttpResult)?.toDownloadEntity(),
            uploadResultEntity = (testResults?.get(UPLOAD) as? HttpResult)?.toUploadEntity(),
            webGetResultEntity = (testResults?.get(BROWSING) as? WebBrowsingResult)?.toEntity(),
            youTubeResultEntity = (testResults?.get(STREAMING) as? YouTubeResult)?.toEntity()
        )
        entity.copy(id = dao.insert(entity))
    }

    /**
     * Returns whatever the DAO returns, null included.
     */
    suspend fun loadLastScheduledResult(): ResultEntity? =
        withContext(Dispatchers.IO) { dao.loadLastScheduled() }

    suspend fun loadResult(id: Long): ResultEntity? = withContext(Dispatchers.IO) { dao.loadById(id) }

    /**
     * Nullable because it is the DAO's result, passed through unchanged.
     */
    suspend fun loadAllResults(): List<ResultEntity>? = withContext(Dispatchers.IO) { dao.loadAll() }

    /** True once the table is emptied; false when the delete fails. */
    suspend fun clearResultsTable(): Boolean = withContext(Dispatchers.IO) {
        // Only android.database.SQLException is caught, and it is logged and turned into false.
        // Any other exception reaches the caller.
        try {
            dao.deleteAll()
            true
        } catch (e: SQLException) {
            Logger.logThrowable(e)
            false
        }
    }

    /**
     * Values are copied unchanged, so they keep LatencyResult's units, which the entity later
     * divides by 1000 for display. latencyId stays null, and success comes from isSuccess().
     */
    private fun LatencyResult.toEntity() = LatencyResultEntity(
        localDatetime = localDatetime,
        utcDatetime = utcDatetime,
        target = target,
        duration = duration,
        success = isSuccess(),
        streamBitsPerSec = streamBitsPerSec,
        packetsSent = packetsSent,
        packetsReceived = packetsReceived,
        jitter = jitter,
        roundTripTime = roundTripTime,
        statusCode = statusCode,
        meanOpinionScore = meanOpinionScore
    )

    /**
     * The domain's warmupBytes and warmupDuration go into the entity's warmUpBytes and
     * warmUpDuration. downloadId stays null.
     */
    private fun HttpResult.toDownloadEntity() = DownloadResultEntity(
        localDatetime = localDatetime,
        utcDatetime = utcDatetime,
        target = target,
        duration = duration,
        success = isSuccess(),
        bytesTransferred = bytesTransferred,
        throughput = throughput,
        threadCount = threadCount,
        warmUpBytes = warmupBytes,
        warmUpDuration = warmupDuration
    )

    // The upload columns match the download ones; only the table prefix differs.
    private fun HttpResult.toUploadEntity() = toDownloadEntity().run {
        // The arguments are positional and must follow UploadResultEntity's constructor order,
        // starting with null for uploadId. Most of them are Int?, so reordering a constructor
        // would still compile while putting values into the wrong columns.
        UploadResultEntity(
            null, localDatetime, utcDatetime, target, duration, success, bytesTransferred,
            throughput, threadCount, warmUpBytes, warmUpDuration
        )
    }

    /**
     * The domain field timeToLoadPage goes into the timeToPageLoad column. webGetId stays null.
     */
    private fun WebBrowsingResult.toEntity() = WebGetResultEntity(
        localDatetime = localDatetime,
        utcDatetime = utcDatetime,
        target = target,
        duration = duration,
        success = isSuccess(),
        timeToConnect = timeToConnect,
        timeToFirstByte = timeToFirstByte,
        timeToPageLoad = timeToLoadPage,
        bytesTransferred = bytesTransferred
    )

    /**
     * Every field is copied one-to-one. The source names its timestamps localDateTime and
     * utcDateTime, with a capital T. youtubeId stays null.
     */
    private fun YouTubeResult.toEntity() = YouTubeResultEntity(
        localDatetime = localDateTime,
        utcDatetime = utcDateTime,
        target = target,
        duration = duration,
        success = isSuccess(),
        audioDownloadedBytes = audioDownloadedBytes,
        audioTimeToConnect = audioTimeToConnect,
        audioTransferThroughput = audioTransferThroughput,
        audioTransferTime = audioTransferTime,
        averageStallDuration = averageStallDuration,
        completeThroughput = completeThroughput,
        downloadedVideoDuration = downloadedVideoDuration,
        frameResolution = frameResolution,
        hostAddress = hostAddress,
        numberOfStalls = numberOfStalls,
        preBufferTime = preBufferTime,
        startDelay = startDelay,
        statusCode = statusCode,
        timeToConnect = timeToConnect,
        videoDownloadedBytes = videoDownloadedBytes,
        videoFormat = videoFormat,
        videoMode = videoMode,
        videoTimeToConnect = videoTimeToConnect,
        videoTransferThroughput = videoTransferThroughput,
        videoTransferTime = videoTransferTime,
        videoUrl = videoUrl,
        streamQuality = streamQuality,
        videoBitrate = videoBitrate
    )
}
