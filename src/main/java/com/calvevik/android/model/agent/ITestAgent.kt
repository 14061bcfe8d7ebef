/*
 * Defines an agent that runs a set of test runners and reports on them. As an IRunner.Listener it
 * receives each runner's events, and through its own Listener it passes per-test events and a
 * final onAllComplete to the app. The setters give a run its tests and its submission details.
 */
package com.calvevik.android.model.agent

import com.calvevik.android.IRunner
import com.calvevik.android.IRunnerFactory
import com.calvevik.android.TestType
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.SkTestConditions
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.metric.TestResults
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.redaction.SKRedactions
import com.calvevik.android.model.requirement.SKRequirement
import com.calvevik.android.model.youtube.YouTubeStatusEvent

/**
 * Runs a schema of tests one after another, listens to each runner and reports to the app.
 */
interface ITestAgent : IRunner.Listener<IResult> {

    interface Listener {
        fun onInitialised(type: TestType)
        fun onStarted(type: TestType)
        fun onProgress(type: TestType, value: Double, progress: Double)
        fun onProgress(event: YouTubeStatusEvent)
        fun onComplete(type: TestType, result: IResult?)
        fun onError(type: TestType, result: IResult?, errorCode: ErrorCode?)
        fun onCancelled(type: TestType)
        /**
         * In TestAgent this gets the cache manager's returned results after a normal end, or the
         * results so far when terminateOnError stops the run.
         */
        fun onAllComplete(results: TestResults?)
    }

    /**
     * Told about each run of a continuous test whose results went to the cache.
     */
    interface ContinuousTestCacheListener

    /**
     * When true, TestAgent stops at the first error instead of running the next test.
     */
    var terminateOnError: Boolean
    var supportsFailOver: Boolean
    var scheduledTest: Boolean
    var continuousTestCacheListener: ContinuousTestCacheListener?
    var results: TestResults
    var listener: Listener?

    fun initialise()
    fun setSchema(input: List<IRunnerFactory<TestType, ITestProperties, IResult>>)
    fun setContactDetails(name: String?, email: String?, phone: String?)
    fun setRedactions(redactions: SKRedactions)
    fun setRequirements(requirements: Map<SKSubmissionCategory, List<SKRequirement>>)
    fun setSchemaVersion(schemaVersion: SKSchemaVersion)
    fun setSubmissionCategory(submissionCategory: SKSubmissionCategory)
    fun setTestConditions(conditions: SkTestConditions)
    fun start()
    fun cancel()
}
