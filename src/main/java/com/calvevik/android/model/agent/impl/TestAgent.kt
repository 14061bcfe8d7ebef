package com.calvevik.android.model.agent.impl

import com.calvevik.android.SKSdk
import com.calvevik.android.TestType
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.agent.BaseTestAgent
import com.calvevik.android.model.metric.result.IResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Runs the schema's tests in order, each after interTestDelayOverride, and submits the results
 * through the SDK's results cache when the last one ends. endPoint tags the submission.
 * executorDelayToActive keeps the delay before the first test too; otherwise it starts at once.
 */
class TestAgent(
    private val sdk: SKSdk,
    private val interTestDelayOverride: Long,
    private val endPoint: String?,
    private val executorDelayToActive: Boolean,
    supportsFailover: Boolean
) : BaseTestAgent(sdk, false, supportsFailover, false) {

    private var firstTestPending = true

    override fun determineInterTestDelay(testType: TestType): Long {
        val first = firstTestPending
        firstTestPending = false
        return if (!executorDelayToActive && first && testType == schemaDescriptor.firstOrNull()?.testType) 0L else interTestDelayOverride
    }

    override fun execute() {
        if (!isRunning) return
        val next = schema.poll()
        if (next == null) {
            isRunning = false
            firstTestPending = true
            currentTest = null
            subscriptions?.dispose()
            submitMetrics()
            return
        }
        currentTest = next
        next.execute()
    }

    /**
     * The results go to the cache manager, which submits them or keeps them for later; the app
     * hears of all being complete once that is done.
     */
    override fun submitMetrics() {
        val completed = results
        GlobalScope.launch(Dispatchers.IO) {
            val submitted = sdk.cacheManager.submit(
                completed,
                dataTag = endPoint,
                contactDetails = contactDetails,
                testConditions = testConditions,
                scheduledTest = scheduledTest,
                submissionCategory = submissionCategory,
                schemaVersion = schemaVersion,
                redactions = redactions
            )
            listener?.onAllComplete(submitted)
        }
    }

    override fun onComplete(type: TestType, result: IResult?) {
        appendResult(type, result)
        listener?.onComplete(type, result)
        execute()
    }

    override fun onError(type: TestType, result: IResult?, errorCode: ErrorCode?) {
        appendResult(type, result)
        listener?.onError(type, result, errorCode)
        if (terminateOnError) {
            isRunning = false
            firstTestPending = true
            subscriptions?.dispose()
            listener?.onAllComplete(results)
        } else {
            execute()
        }
    }

    override fun onCancelled(type: TestType) {
        isRunning = false
        firstTestPending = true
        listener?.onCancelled(type)
    }
}
