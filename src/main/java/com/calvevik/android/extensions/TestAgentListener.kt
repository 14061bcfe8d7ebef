/*
 * Adapts the ITestAgent.Listener callback interface to optional Kotlin lambdas. Each setter, such
 * as started or error, stores its lambda in a private nullable field, and the matching override
 * forwards its arguments to that lambda through a safe call. An event with no lambda registered
 * does nothing, and registering again for the same event replaces the earlier lambda. The two
 * progress setters feed separate fields: one takes test-type progress with two doubles, the other
 * takes YouTube status events.
 */
package com.calvevik.android.extensions

import com.calvevik.android.TestType
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.agent.ITestAgent
import com.calvevik.android.model.metric.TestResults
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.youtube.YouTubeStatusEvent

class TestAgentListener : ITestAgent.Listener {

    private var _onAllComplete: ((TestResults?) -> Unit)? = null
    fun allComplete(listener: (TestResults?) -> Unit) {
        _onAllComplete = listener
    }

    private var _onCancelled: ((TestType) -> Unit)? = null
    fun cancelled(listener: (TestType) -> Unit) {
        _onCancelled = listener
    }

    private var _onComplete: ((TestType, IResult?) -> Unit)? = null
    fun complete(listener: (TestType, IResult?) -> Unit) {
        _onComplete = listener
    }

    private var _onError: ((TestType, IResult?, ErrorCode?) -> Unit)? = null
    fun error(listener: (TestType, IResult?, ErrorCode?) -> Unit) {
        _onError = listener
    }

    private var _onInitialised: ((TestType) -> Unit)? = null
    fun initialised(listener: (TestType) -> Unit) {
        _onInitialised = listener
    }

    override fun onAllComplete(results: TestResults?) {
        _onAllComplete?.invoke(results)
    }

    override fun onCancelled(type: TestType) {
        _onCancelled?.invoke(type)
    }

    override fun onComplete(type: TestType, result: IResult?) {
        _onComplete?.invoke(type, result)
    }

    override fun onError(type: TestType, result: IResult?, errorCode: ErrorCode?) {
        _onError?.invoke(type, result, errorCode)
    }

    override fun onInitialised(type: TestType) {
        _onInitialised?.invoke(type)
    }

    /**
     * This field is separate from _onProgress and is filled only by the one-parameter progress
     * overload, so YouTube events never reach the test-type progress lambda.
     */
    private var _onYouTubeProgress: ((YouTubeStatusEvent) -> Unit)? = null
    override fun onProgress(event: YouTubeStatusEvent) {
        _onYouTubeProgress?.invoke(event)
    }

    private var _onStarted: ((TestType) -> Unit)? = null
    override fun onStarted(type: TestType) {
        _onStarted?.invoke(type)
    }

    fun started(listener: (TestType) -> Unit) {
        _onStarted = listener
    }

    private var _onProgress: ((TestType, Double, Double) -> Unit)? = null
    /**
     * The value and progress arguments are passed through unchanged in the same order.
     */
    override fun onProgress(type: TestType, value: Double, progress: Double) {
        _onProgress?.invoke(type, value, progress)
    }

    fun progress(listener: (TestType, Double, Double) -> Unit) {
        _onProgress = listener
    }

    /**
     * Kotlin picks this overload for a lambda with one parameter, or one that uses it, and picks
     * the three-parameter overload otherwise.
     */
    fun progress(listener: (YouTubeStatusEvent) -> Unit) {
        _onYouTubeProgress = listener
    }
}
