/*
 * Callback contract through which a test run reports progress, errors, completion and
 * cancellation, each tagged with its TestType and typed result R; NOOP is a listener that ignores
 * every callback.
 */
package com.calvevik.android

import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.youtube.YouTubeStatusEvent

interface InteractorLifecycleListener<R : IResult> {
    object NOOP : InteractorLifecycleListener<IResult> {
        override fun onCancelled(type: TestType) = Unit
        override fun onComplete(type: TestType, result: IResult?) = Unit
        override fun onError(type: TestType, result: IResult?, errorCode: ErrorCode?) = Unit
        override fun onProgress(type: TestType, value: Double, progress: Double) = Unit
    }

    fun onProgress(type: TestType, value: Double, progress: Double)
    fun onError(type: TestType, result: R?, errorCode: ErrorCode? = null)
    fun onComplete(type: TestType, result: R?)
    fun onCancelled(type: TestType)
    /**
     * Empty default, so only listeners that care about YouTube status events need to override it.
     */
    fun onProgress(event: YouTubeStatusEvent) {

    }
}
