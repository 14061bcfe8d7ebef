/*
 * Turns the callbacks of a speed-test agent into a reactive stream of result events for one test
 * run. processTestLifecycle registers handlers for start, progress, completion, all-complete,
 * cancellation and error on config.agent, then starts the agent. Each handler maps the test
 * identifier to its matching event type and emits it. Per-test completion also records data usage
 * unless the connection was wi-fi. The all-complete handler builds the archive record and
 * formatted summary, reports any submission error and ends the stream.
 */
package com.calvevik.one.speed_test_runner.lifecycleManager

import com.calvevik.android.BROWSING
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.LATENCY
import com.calvevik.android.TTDOWNLOAD
import com.calvevik.android.TTJITTER
import com.calvevik.android.TTUPLOAD
import com.calvevik.android.UPLOAD
import com.calvevik.android.extensions.convertBytesToMegabits
import com.calvevik.android.extensions.listener
import com.calvevik.android.extensions.localised
import com.calvevik.android.extensions.round
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.domain.LatencyResult
import com.calvevik.android.model.domain.WebBrowsingResult
import com.calvevik.android.model.result.TTDownloadResult
import com.calvevik.android.model.result.TTJitterResult
import com.calvevik.android.model.result.TTUploadResult
import com.calvevik.one.core.data.result.model.FinalResults
import com.calvevik.one.core.ext.toFormattedTimeToLoadPage
import com.calvevik.one.error_reporter.ErrorReporter
import com.calvevik.one.error_reporter.model.CustomErrorProperties
import com.calvevik.one.error_reporter.model.FailedSubmissionException
import com.calvevik.one.speed_test_runner.configurator.model.TestConfig
import com.calvevik.one.speed_test_runner.dataLimit.DataLimitManager
import com.calvevik.one.speed_test_runner.domain.mapper.resultsArchive.TestResultsArchiveMapper
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResult
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResult.AllTestsCompleteEvent
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResult.DownloadTestResultEvent
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResult.LatencyTestResultEvent
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResult.TTDownloadTestResultEvent
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResult.TTLatencyTestResultEvent
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResult.TTUploadTestResultEvent
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResult.UploadTestResultEvent
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResult.WebGetTestResultEvent
import com.calvevik.one.speed_test_runner.runner.model.TestCancelledException
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * Holds no mutable state of its own. The three collaborators are used only from the all-complete
 * and complete handlers: error reporting, usage accounting, and mapping the submission into an
 * archive record.
 */
class TestLifecycleManagerImpl(private val errorReporter: ErrorReporter,
                               private val dataLimitManager: DataLimitManager,
                               private val testResultsArchiveMapper: TestResultsArchiveMapper) :
        TestLifecycleManager {

    companion object {
        /**
         * Passed to every standard formatter. The TT family does not use it and instead rounds its
         * own values to one decimal place.
         */
        private const val SIGNIFICANT_FIGURES = 4
        /**
         * Compared by exact string equality against the connection type reported at the end of a
         * test. Any other value, including null, counts as a non-wi-fi connection whose usage must
         * be recorded.
         */
        private const val WIFI = "wi-fi"
    }

    /**
     * Flowable.create runs this lambda once per subscription, so each subscriber registers a fresh
     * listener and starts the agent again. LATEST backpressure keeps only the newest undelivered
     * event, so a slow subscriber can miss intermediate progress values.
     */
    override fun processTestLifecycle(config: TestConfig): Flowable<BaseTestResult> =
            Flowable.create({ emitter ->
                config.agent.listener {
                    // Sends a loading placeholder so the UI can show a spinner before any value
                    // exists. The when has no else branch, so an identifier outside these seven
                    // emits nothing.
                    started { test ->
                        when (test) {
                            DOWNLOAD -> emitter.onNext(DownloadTestResultEvent(loading = true))
                            TTDOWNLOAD -> emitter.onNext(TTDownloadTestResultEvent(loading = true))
                            UPLOAD -> emitter.onNext(UploadTestResultEvent(loading = true))
                            TTUPLOAD -> emitter.onNext(TTUploadTestResultEvent(loading = true))
                            LATENCY -> emitter.onNext(LatencyTestResultEvent(loading = true))
                            TTJITTER -> emitter.onNext(TTLatencyTestResultEvent(loading = true))
                            BROWSING -> emitter.onNext(WebGetTestResultEvent(loading = true))
                        }
                    }
                    // The third callback argument is ignored. BROWSING has no branch here, so
                    // page-load progress produces no events and its first value arrives only on
                    // completion.
                    progress { test, value, _ ->
                        when (test) {
                            DOWNLOAD -> value.localised(SIGNIFICANT_FIGURES).run {
                                emitter.onNext(DownloadTestResultEvent(this, false))
                            }
                            // TT throughput arrives as a byte-based value and is converted to
                            // megabits, then rounded to one decimal place. Standard download and
                            // upload instead pass their value through the localised
                            // significant-figure formatter.
                            TTDOWNLOAD -> value.convertBytesToMegabits().round(1).run {
                                emitter.onNext(TTDownloadTestResultEvent(this, false))
                            }
                            UPLOAD -> value.localised(SIGNIFICANT_FIGURES).run {
                                emitter.onNext(UploadTestResultEvent(this, false))
                            }
                            TTUPLOAD -> value.convertBytesToMegabits().round(1).run {
                                emitter.onNext(TTUploadTestResultEvent(this, false))
                            }
                            LATENCY -> value.localised(SIGNIFICANT_FIGURES).run {
                                // Progress carries only the latency figure. Jitter and packet loss
                                // stay null until the complete handler fills them in.
                                emitter.onNext(LatencyTestResultEvent(this, null, null, false))
                            }
                            // The raw value is divided by 1000 before rounding. For example, 23456
                            // becomes 23.456 and is then rounded to one decimal place.
                            TTJITTER -> (value / 1000.0).round(1).run {
                                emitter.onNext(TTLatencyTestResultEvent(this, null, null, false))
                            }
                        }
                    }
                    // Each result is cast to a nullable type, so a null result still emits an
                    // event with a null formatted value. A result of any other type throws
                    // ClassCastException inside the callback.
                    complete { test, result ->
                        when (test) {
                            DOWNLOAD -> (result as HttpResult?).run {
                                emitter.onNext(DownloadTestResultEvent(this?.getFormattedThroughput(SIGNIFICANT_FIGURES), false))
                                // When the result or any part of its environment chain is null,
                                // the comparison is null != "wi-fi", which is true. addUsage is
                                // therefore called, possibly with a null usage.
                                if (this?.environment?.end?.telephony?.connectionType != WIFI) {
                                    dataLimitManager.addUsage(result?.usage)
                                }
                            }
                            TTDOWNLOAD -> (result as TTDownloadResult?).run {
                                emitter.onNext(TTDownloadTestResultEvent(this?.formattedResult, false))
                                if (this?.environment?.end?.telephony?.connectionType != WIFI) {
                                    dataLimitManager.addUsage(result?.usage)
                                }
                            }
                            UPLOAD -> (result as HttpResult?).run {
                                emitter.onNext(UploadTestResultEvent(this?.getFormattedThroughput(SIGNIFICANT_FIGURES), false))
                                if (this?.environment?.end?.telephony?.connectionType != WIFI) {
                                    dataLimitManager.addUsage(result?.usage)
                                }
                            }
                            TTUPLOAD -> (result as TTUploadResult?).run {
                                emitter.onNext(TTUploadTestResultEvent(this?.formattedResult, false))
                                if (this?.environment?.end?.telephony?.connectionType != WIFI) {
                                    dataLimitManager.addUsage(result?.usage)
                                }
                            }
                            LATENCY -> (result as LatencyResult?).run {
                                emitter.onNext(LatencyTestResultEvent(this?.getFormattedLatency(SIGNIFICANT_FIGURES),
                                        this?.getFormattedJitter(SIGNIFICANT_FIGURES), this?.getFormattedPacketLoss(SIGNIFICANT_FIGURES),
                                        false))
                                if (this?.environment?.end?.telephony?.connectionType != WIFI) {
                                    dataLimitManager.addUsage(result?.usage)
                                }
                            }
                            TTJITTER -> (result as TTJitterResult?).run {
                                emitter.onNext(TTLatencyTestResultEvent(this?.formattedLatencyResult,
                                        this?.formattedJitterResult, this?.formattedPacketLossResult,
                                        false))
                                if (this?.environment?.end?.telephony?.connectionType != WIFI) {
                                    dataLimitManager.addUsage(result?.usage)
                                }
                            }
                            BROWSING -> (result as WebBrowsingResult?).run {
                                emitter.onNext(WebGetTestResultEvent(this?.toFormattedTimeToLoadPage(SIGNIFICANT_FIGURES), false))
                                if (this?.environment?.end?.telephony?.connectionType != WIFI) {
                                    dataLimitManager.addUsage(result?.usage)
                                }
                            }
                        }
                    }
                    // A null results map skips the summary entirely and falls straight through to
                    // onComplete, so the subscriber sees completion without an
                    // AllTestsCompleteEvent.
                    allComplete { results ->
                        results?.run {
                            // Lookups by test identifier return null for tests that did not run.
                            // Every field derived from such a test stays null in the summary
                            // below.
                            val download = get(DOWNLOAD) as HttpResult?
                            val upload = get(UPLOAD) as HttpResult?
                            val latency = get(LATENCY) as LatencyResult?
                            val ttDownload = get(TTDOWNLOAD) as TTDownloadResult?
                            val ttUpload = get(TTUPLOAD) as TTUploadResult?
                            val ttJitter = get(TTJITTER) as TTJitterResult?
                            val browsing = get(BROWSING) as WebBrowsingResult?
                            val network = download?.environment?.beginning?.telephony?.cellularTechnology?.uppercase()
                            // The network label comes only from the download result's starting
                            // telephony data, uppercased, so it is null when download is missing.
                            // If the mapper returns null, the copy is skipped; otherwise
                            // isWebSuccessful is overwritten from the browsing result.
                            val resultsArchive = testResultsArchiveMapper.map(submission, config.server?.location, network)
                                    ?.copy(isWebSuccessful = browsing?.isSuccess())
                            // Combines both test families into one record. Standard results use
                            // significant-figure formatting, while TT results reuse the strings
                            // their result objects already format.
                            val finalResults = FinalResults(download = download?.getFormattedThroughput(SIGNIFICANT_FIGURES),
                                    upload = upload?.getFormattedThroughput(SIGNIFICANT_FIGURES),
                                    latency = latency?.getFormattedLatency(SIGNIFICANT_FIGURES),
                                    packetLoss = latency?.getFormattedPacketLoss(SIGNIFICANT_FIGURES),
                                    jitter = latency?.getFormattedJitter(SIGNIFICANT_FIGURES),
                                    triggerDownload = ttDownload?.formattedResult,
                                    triggerUpload = ttUpload?.formattedResult,
                                    triggerLatency = ttJitter?.formattedLatencyResult,
                                    triggerPacketLoss = ttJitter?.formattedPacketLossResult,
                                    triggerJitter = ttJitter?.formattedJitterResult,
                                    webGet = browsing?.toFormattedTimeToLoadPage(SIGNIFICANT_FIGURES))
                            // Requires uuid to be non-null; the !! operator throws
                            // NullPointerException otherwise. The event is emitted before any
                            // error reporting, so the subscriber receives results even when
                            // submission failed.
                            AllTestsCompleteEvent(this.uuid!!, testId, resultsArchive, finalResults).run {
                                emitter.onNext(this)
                            }
                            // A non-null errorMessage means the submission failed. It is reported
                            // together with identifiers taken from the archive record, each of
                            // which may be null when the mapper produced nothing.
                            errorMessage?.run {
                                errorReporter.recordError(FailedSubmissionException(this),
                                        CustomErrorProperties(errorCode, resultsArchive?.deviceId,
                                                resultsArchive?.panelId, resultsArchive?.appName))
                            }
                        }
                        // Ends the stream after the summary. This is the only normal termination
                        // path.
                        emitter.onComplete()
                    }
                    // onError terminates the stream with TestCancelledException. The emitter
                    // ignores signals after termination, so the following onComplete has no
                    // effect.
                    cancelled {
                        emitter.onError(TestCancelledException())
                        emitter.onComplete()
                    }
                    // Marks only the failing test as errored and not loading. The stream stays
                    // open, so it ends only through allComplete or cancelled.
                    error { test, _, _ ->
                        when (test) {
                            DOWNLOAD -> emitter.onNext(DownloadTestResultEvent(loading = false, error = true))
                            TTDOWNLOAD -> emitter.onNext(TTDownloadTestResultEvent(loading = false, error = true))
                            UPLOAD -> emitter.onNext(UploadTestResultEvent(loading = false, error = true))
                            TTUPLOAD -> emitter.onNext(TTUploadTestResultEvent(loading = false, error = true))
                            LATENCY -> emitter.onNext(LatencyTestResultEvent(loading = false, error = true))
                            TTJITTER -> emitter.onNext(TTLatencyTestResultEvent(loading = false, error = true))
                            BROWSING -> emitter.onNext(WebGetTestResultEvent(loading = false, error = true))
                        }
                    }
                }
                // Called after the listener block so that every callback, including the first
                // started event, already has a handler.
                config.agent.start()
            }, BackpressureStrategy.LATEST)
}
