/*
 * Builds a TestResultsArchive from a serialized submission string. map reads the schema version
 * from remote config, parses the string with it, and dispatches on the parsed request type.
 * SubmitMetricsRequest is converted to a BDCSubmitMetricsRequest and handed to mapV2, so field
 * extraction lives in one place. mapV2 reads the first submission and its first download location,
 * and calls getIspInfo, which blocks the calling thread for up to five seconds to get the provider
 * name.
 */
package com.calvevik.one.speed_test_runner.domain.mapper.resultsArchive

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.android.bdc.data.api.model.mapper.toBDCRequestBody
import com.calvevik.android.bdc.data.api.model.request.BDCSubmitMetricsRequest
import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.dto.request.SubmitMetricsRequest
import com.calvevik.android.network.isp.IIspRepository
import com.calvevik.android.network.isp.IspInfo
import com.calvevik.one.core.data.result.model.TestResultsArchive
import com.calvevik.one.core.ext.toSchemaVersion
import com.calvevik.one.core.ext.toSubmission
import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

class TestResultsArchiveMapperImpl(
    private val connectionManager: ConnectionManager,
    private val remoteConfig: FirebaseRemoteConfig,
    private val ispRepository: IIspRepository,
) : TestResultsArchiveMapper {

    /**
     * Runs the ISP lookup on an IO coroutine that settles a CompletableDeferred, then blocks on
     * it. A failed lookup or a timeout (TimeoutCancellationException) is thrown out of here and
     * fails the whole mapping.
     */
    private fun getIspInfo(): IspInfo {
        val deferredIspInfo = CompletableDeferred<IspInfo>()
        val ioScope = CoroutineScope(Dispatchers.IO)
        val job = ioScope.launch {
            try {
                when (val result = ispRepository.fetchIspInfo()) {
                    is Result.Success -> {
                        // A success with a null body counts as a failure, not as an empty
                        // provider.
                        result.body?.let {
                            deferredIspInfo.complete(it)
                        } ?: deferredIspInfo.completeExceptionally(Exception("IspInfo body is null"))
                    }
                    is Result.Error -> {
                        deferredIspInfo.completeExceptionally(Exception("Failed to get Isp Information"))
                    }
                    is Result.Exception -> {
                        deferredIspInfo.completeExceptionally(Exception("Failed to get Isp Information"))
                    }
                }
            } catch (e: Exception) {
                // Settling the deferred on any thrown exception makes the waiting caller fail at
                // once instead of sitting until the timeout.
                deferredIspInfo.completeExceptionally(e)
            }
        }
        return try {
            // runBlocking holds the caller's thread until the deferred settles or the timeout
            // expires.
            runBlocking {
                // need to limit the time we wait.
                withTimeout(ISP_DETAILS_COLLECTION_TIMEOUT_MILLIS) {
                    deferredIspInfo.await()
                }
            }
        } finally {
            // Cancelling in finally stops the fetch coroutine when the wait ended by timeout or
            // error, since its scope is not tied to anything else.
            job.cancel()
        }
    }

    override fun map(
        submissionRequest: String?,
        serverName: String?,
        connectionType: String?
    ): TestResultsArchive {
        // The remote-config value decides which request shape the string is parsed into.
        val schemaVersion = remoteConfig.getLong(SERVER_CONFIG_SCHEMA_VERSION)

        // A null submissionRequest yields null here, falls to the else branch and throws with
        // "null" as the class name.
        return when (val submission = submissionRequest
            ?.toSubmission(schemaVersion.toSchemaVersion())) {
            is SubmitMetricsRequest -> {
                mapV1(submission, serverName, connectionType)
            }

            is BDCSubmitMetricsRequest -> {
                mapV2(submission, serverName, connectionType)
            }

            else -> {
                throw RuntimeException("Failed to map ${submission?.javaClass?.name} to results archive")
            }
        }
    }

    private fun mapV1(
        submissionRequest: SubmitMetricsRequest,
        serverName: String?,
        connectionType: String? = null
    ): TestResultsArchive {
        return mapV2(submissionRequest.toBDCRequestBody(), serverName, connectionType)
    }

    private fun mapV2(
        submissionRequest: BDCSubmitMetricsRequest,
        serverName: String?,
        cellTechnology: String? = null
    ): TestResultsArchive {
        // Only the first submission is read; a missing body or list makes every submission-derived
        // field null.
        val submission = submissionRequest.body?.submissions?.getOrNull(0)
        return TestResultsArchive(
            latitude = submission?.tests?.download?.locations?.getOrNull(0)?.latitude?.toDouble(),
            longitude = submission?.tests?.download?.locations?.getOrNull(0)?.longitude?.toDouble(),
            inVehicle = submission?.inVehicle,
            testerName = submissionRequest.body?.contact?.name,
            serverName = serverName,
            connectionType = connectionManager.getFormattedConnectionType(cellTechnology),
            isDownloadSuccessful = submission?.tests?.download?.successFlag,
            isUploadSuccessful = submission?.tests?.upload?.successFlag,
            isLatencySuccessful = submission?.tests?.latency?.successFlag,
            deviceId = submission?.deviceId,
            panelId = submissionRequest.panelId,
            appName = submission?.appName,
            deviceTimestamp = submission?.deviceTimestamp,
            submissionCategory = submissionRequest.body?.submissionCategory,
            serviceProvider = getIspInfo().ispName,
        )
    }

    private companion object {
        const val SERVER_CONFIG_SCHEMA_VERSION = "schema_version"
        const val ISP_DETAILS_COLLECTION_TIMEOUT_MILLIS = 5000L // 5 seconds
    }
}
