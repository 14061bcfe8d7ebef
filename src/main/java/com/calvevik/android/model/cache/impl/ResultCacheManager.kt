/*
 * Builds metric submission requests from test results, sends them through the metrics interactor
 * in either the V1 request shape or the V2 (BDC) body shape, and records the outcome on the same
 * TestResults object. submit calls buildRequest and then submitRequest. submitRequest funnels
 * every outcome through manage, which writes the result fields and decides whether the item is
 * appended to cache storage. submitRemaining later pops cached items while the network is
 * connected and passes each one back through submit, notifying the listener on the main thread for
 * each item that came back with a test id.
 */
package com.calvevik.android.model.cache.impl

import com.calvevik.android.SKSdk
import com.calvevik.android.bdc.data.api.model.mapper.toBDCRequestBody
import com.calvevik.android.bdc.data.api.model.request.BDCSubmitMetricsRequest
import com.calvevik.android.bdc.data.api.model.request.SKContactDetails
import com.calvevik.android.extensions.toBdcSubmission
import com.calvevik.android.extensions.toJson
import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.SkTestConditions
import com.calvevik.android.model.cache.IResultCacheManager
import com.calvevik.android.model.cache.IResultCacheStorage
import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.dto.request.SubmitMetricsRequest
import com.calvevik.android.model.interactor.impl.SubmitMetricsInteractor
import com.calvevik.android.model.metric.Metrics
import com.calvevik.android.model.metric.TestResults
import com.calvevik.android.model.metric.environment.MetaData
import com.calvevik.android.model.redaction.SKRedactions
import com.calvevik.android.model.redactor.Redactor
import com.calvevik.android.model.redactor.RedactorImpl
import com.calvevik.android.model.state.IDeviceState
import com.calvevik.android.model.state.ILocalStore
import com.calvevik.android.model.state.INetworkState
import com.calvevik.android.util.toUTCString
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class ResultCacheManager(
    private val storage: IResultCacheStorage,
    private val deviceState: IDeviceState,
    private val networkState: INetworkState,
    private val interactor: SubmitMetricsInteractor,
    private val appLocalStore: ILocalStore,
    private val appVersion: Int,
    private val source: String? = null,
    private val anonymise: Boolean = false,
    private val panelId: Int?,
    private val appName: String? = null,
    private val redactor: Redactor = RedactorImpl(),
) : IResultCacheManager {
    /**
     * Pulls every dependency from the SDK. source becomes "real_speed," followed by the app name
     * only when appName is non-null; otherwise it stays null.
     */
    constructor(skSdk: SKSdk) : this(
        storage = skSdk.cacheStorage,
        deviceState = skSdk.deviceState,
        networkState = skSdk.networkState,
        interactor = skSdk.metricsInteractor,
        appLocalStore = skSdk.store,
        appVersion = skSdk.version,
        source = skSdk.appName?.let { "real_speed,$it" },
        anonymise = skSdk.anonymise,
        panelId = skSdk.panelId,
        appName = skSdk.appName,
    )

    companion object {
        private val TAG = ResultCacheManager::class.java.simpleName
    }

    /**
     * A non-null anonymise value from redactions overrides the instance flag for this request
     * only. That chosen flag then drives the device info, whether an agent id is included, and the
     * request's anonymised field.
     */
    private fun buildRequest(
        measurement: TestResults,
        dataTag: String?,
        testMode: String?,
        contactDetails: SKContactDetails? = null,
        testConditions: SkTestConditions? = null,
        scheduledTest: Boolean? = null,
        submissionCategory: SKSubmissionCategory? = null,
        redactions: SKRedactions? = null,
    ): SubmitMetricsRequest {
        // create dto
        val anonymise : Boolean = redactions?.anonymise ?: this.anonymise

        // The redactor runs only when redactions are given; otherwise the device information is
        // used exactly as returned by deviceState.
        val deviceInfo =
            (
                deviceState.getDeviceInformation(
                    anonymise = anonymise,
                    customDataTag = dataTag,
                    testMode = testMode,
                )
            ).let {
                redactions?.let { r -> redactor.processDeviceEnvironmentRedaction(r, it) } ?: it
            }
        val metaData = MetaData(deviceState.applicationVersion)
        val metrics = Metrics(deviceInfo, measurement, metaData)

        // The timestamp is taken when the request is built. A cached item that is resubmitted
        // later therefore carries the time of the retry, not the time of the first attempt.
        return SubmitMetricsRequest(
            calvevik = appVersion,
            agentId = if (!anonymise) appLocalStore.agentIdentifier() else null,
            panelId = panelId,
            anonymised = anonymise,
            source = source,
            data = metrics,
            inVehicle = testConditions?.testConductedInVehicle,
            externalAntenna = testConditions?.externalAntennaUsed,
            contactDetails = contactDetails,
            scheduledTest = scheduledTest,
            submissionCategory = submissionCategory,
            timestamp = System.currentTimeMillis().toUTCString(),
            appName = appName,
        )
    }

    /**
     * Uses this instance's anonymise flag as well as the per-request flag derived from redactions.
     */
    private fun isValid(request: SubmitMetricsRequest): Boolean = request.agentId != null || anonymise || request.anonymised == true

    /**
     * All five outcome fields are overwritten on every call. Values left from an earlier attempt,
     * such as the errorCode of a previously cached item, are replaced rather than kept. Storage is
     * touched only when cache is true.
     */
    private fun manage(
        testResults: TestResults,
        testId: String?,
        cache: Boolean,
        submission: String?,
        errorCode: Int?,
        errorMessage: String?,
    ) {
        testResults.testId = testId
        testResults.isCached = cache
        testResults.submission = submission
        testResults.errorCode = errorCode
        testResults.errorMessage = errorMessage

        if (cache) {
            storage.append(testResults)
        }
    }

    private suspend fun submitRequest(
        initialRequest: SubmitMetricsRequest,
        testResults: TestResults,
        schemaVersion: SKSchemaVersion?,
    ): TestResults {
        // try generate an agent id if missing
        val request =
            if (!isValid(initialRequest)) {
                // Only reached when the request has no agent id and neither anonymise flag is set.
                // In that case the local store is asked once more for an identifier.
                initialRequest.copy(agentId = appLocalStore.agentIdentifier())
            } else {
                initialRequest
            }

        // If there is still no agent id, nothing is sent. The item is cached with the error
        // message "Invalid request" so a later flush can try again.
        if (!isValid(request)) {
            manage(
                testResults = testResults,
                testId = null,
                cache = true,
                submission = null.toJson(), errorCode = null,
                errorMessage = "Invalid request",
            )

            return testResults
        }

        // Holds whichever body was actually sent, either the V1 request or the BDC body. It is
        // serialized into testResults.submission, and submitRemaining parses it back to restore
        // the V2 fields.
        var submission: Any? = null
        // async followed immediately by await suspends this call until the submission finishes.
        // The caller therefore receives the same result it would get from a direct call.
        val submitMetricsResponse =
            GlobalScope
                .async {
                    when (schemaVersion) {
                        SKSchemaVersion.V2 -> {
                            // Only V2 uses the BDC body built with the store's unique identifier.
                            // Any other schemaVersion, including null, falls through to the V1
                            // request.
                            submission = request.toBDCRequestBody(appLocalStore.uniqueIdentifier())

                            interactor.submitMetricsV2(submission as BDCSubmitMetricsRequest)
                        }

                        else -> {
                            submission = request
                            interactor.submitMetricsV1(submission as SubmitMetricsRequest)
                        }
                    }
                }.await()

        when (submitMetricsResponse) {
            is Result.Success -> {
                manage(
                    testResults = testResults,
                    testId = submitMetricsResponse.body?.testId,
                    cache = false,
                    submission = submission.toJson(), errorCode = null,
                    errorMessage = null,
                )
            }

            is Result.Error -> {
                // Status codes 400, 422 and 500 are treated as final: the error is recorded and
                // the item is not cached. Any other error status is cached for retry. For example,
                // a 503 is cached, while a 500 is dropped.
                if (submitMetricsResponse.statusCode == 400 ||
                    submitMetricsResponse.statusCode == 422 ||
                    submitMetricsResponse.statusCode == 500
                ) {
                    manage(
                        testResults = testResults,
                        testId = null,
                        cache = false,
                        submission = submission.toJson(), errorCode = submitMetricsResponse.statusCode,
                        errorMessage = submitMetricsResponse.message,
                    )
                } else {
                    manage(
                        testResults = testResults,
                        testId = null,
                        cache = true,
                        submission = submission.toJson(), errorCode = submitMetricsResponse.statusCode,
                        errorMessage = submitMetricsResponse.message,
                    )
                }
            }

            is Result.Exception -> {
                // A thrown exception is treated as retryable, so the item is cached. Its message,
                // if any, is stored as the error.
                manage(
                    testResults = testResults,
                    testId = null,
                    cache = true,
                    submission = submission.toJson(), errorCode = null,
                    errorMessage = submitMetricsResponse.exception?.message,
                )
            }
        }

        return testResults
    }

    override suspend fun submit(
        testResults: TestResults,
        dataTag: String?,
        testMode: String?,
        contactDetails: SKContactDetails?,
        testConditions: SkTestConditions?,
        scheduledTest: Boolean?,
        submissionCategory: SKSubmissionCategory?,
        schemaVersion: SKSchemaVersion?,
        redactions: SKRedactions?,
    ): TestResults {
        val request =
            buildRequest(
                measurement = testResults,
                dataTag = dataTag,
                testMode = testMode,
                contactDetails = contactDetails,
                testConditions = testConditions,
                scheduledTest = scheduledTest,
                submissionCategory = submissionCategory,
                redactions = redactions,
            )

        return submitRequest(request, testResults, schemaVersion)
    }

    /**
     * Does nothing when offline or when storage is empty. Each popped item is resubmitted through
     * submit, which may append it back to storage if it fails again.
     */
    override suspend fun submitRemaining(
        listener: IResultCacheManager.Listener,
        schemaVersion: SKSchemaVersion?,
    ) {
        if (!networkState.isConnected()) {
            return
        }

        // The loop pops exactly this many times, a count taken before the loop starts. The loop
        // therefore ends even when failed items are appended back during the flush.
        val cacheSize = storage.size()
        if (cacheSize == 0) {
            return
        }

        StringBuilder()
            .append("Flushing ")
            .append(cacheSize)
            .append(" items from cache.")

        for (i in 0..cacheSize - 1) {
            val cacheItem = storage.pop()
            // For V2, the stored submission JSON is parsed back into BDC form to recover contact
            // details, test conditions, scheduled flag, category and the anonymised flag. For V1,
            // or when nothing was stored, all of these stay null and the defaults below are used.
            val bdcRequestBody =
                if (schemaVersion == SKSchemaVersion.V2 && cacheItem != null) {
                    cacheItem.submission?.toBdcSubmission()
                } else {
                    null
                }
            val result =
                if (cacheItem != null) {
                    // When there is no stored first submission entry, in-vehicle and external
                    // antenna default to false. The category is matched against
                    // SKSubmissionCategory by its tag.
                    submit(
                        cacheItem,
                        contactDetails = bdcRequestBody?.body?.contact,
                        testConditions =
                            SkTestConditions(
                                testConductedInVehicle = bdcRequestBody?.body?.submissions?.getOrNull(0)?.inVehicle ?: false,
                                externalAntennaUsed = bdcRequestBody?.body?.submissions?.getOrNull(0)?.externalAntenna ?: false,
                            ),
                        scheduledTest = bdcRequestBody?.body?.submissions?.getOrNull(0)?.scheduledTest,
                        submissionCategory = bdcRequestBody?.body?.submissionCategory.let { category ->
                            SKSubmissionCategory.values().find { it.tag == category }
                        },
                        schemaVersion = schemaVersion,
                        redactions = SKRedactions(bdcRequestBody?.anonymised ?: anonymise),
                    )
                } else {
                    null
                }

            // A test id is only set by a successful response whose body carries one. Only those
            // items notify the listener on the main dispatcher, and each one is followed by a 3000
            // ms pause before the next pop. Failed items move straight on to the next pop.
            if (result?.testId != null) {
                withContext(Dispatchers.Main) {
                    listener.onCacheItemFlushed(result)
                }

                delay(TimeUnit.MILLISECONDS.toMillis(3000))
            }
        }
    }
}
