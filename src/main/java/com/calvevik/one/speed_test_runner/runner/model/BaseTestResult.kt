/*
 * Models test progress and outcome as a sealed hierarchy of immutable events, so a `when` over
 * BaseTestResult can cover every case without an else branch. Phase events carry text values with
 * loading and error flags, while AllTestsCompleteEvent alone carries the final results.
 */
package com.calvevik.one.speed_test_runner.runner.model

import com.calvevik.one.core.data.result.model.FinalResults
import com.calvevik.one.core.data.result.model.TestResultsArchive

sealed class BaseTestResult {

    /**
     * Only finalResults is required; id is non-null, while testId and archive may be null.
     */
    data class AllTestsCompleteEvent(
        val id: String,
        val testId: String?,
        val archive: TestResultsArchive?,
        val finalResults: FinalResults,
    ) : BaseTestResult()

    /**
     * Every field has a default, so LatencyTestResultEvent() has no values, is not loading and has
     * no error.
     */
    data class LatencyTestResultEvent(
        val latency: String? = null,
        val jitter: String? = null,
        val packetLoss: String? = null,
        val loading: Boolean = false,
        val error: Boolean = false
    ) : BaseTestResult()

    data class DownloadTestResultEvent(
        val value: String? = null,
        val loading: Boolean = false,
        val error: Boolean = false
    ) : BaseTestResult()

    data class UploadTestResultEvent(
        val value: String? = null,
        val loading: Boolean = false,
        val error: Boolean = false
    ) : BaseTestResult()

    data class WebGetTestResultEvent(
        val value: String? = null,
        val loading: Boolean = false,
        val error: Boolean = false
    ) : BaseTestResult()

    /**
     * Has the same fields as LatencyTestResultEvent but is a distinct type, so consumers can tell
     * the two apart by class.
     */
    data class TTLatencyTestResultEvent(
        val latency: String? = null,
        val jitter: String? = null,
        val packetLoss: String? = null,
        val loading: Boolean = false,
        val error: Boolean = false
    ) : BaseTestResult()

    data class TTDownloadTestResultEvent(
        val value: String? = null,
        val loading: Boolean = false,
        val error: Boolean = false
    ) : BaseTestResult()

    data class TTUploadTestResultEvent(
        val value: String? = null,
        val loading: Boolean = false,
        val error: Boolean = false
    ) : BaseTestResult()
}
