/*
 * Defines a cancellable test runner whose type, target and listener all come from its descriptor,
 * so implementations supply only properties, descriptor, execute() and cancel(). The Listener
 * callbacks report initialisation, start, progress, completion, error and cancellation.
 */
package com.calvevik.android

import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.model.youtube.YouTubeStatusEvent

interface IRunner<out TYPE : TestType, out PROPS : ITestProperties, out RESULT : IResult> {

    interface Listener<R : IResult> {

        fun onInitialised(type: TestType)

        fun onStarted(type: TestType)

        fun onProgress(
            type: TestType,
            value: Double,
            progress: Double,
            duration: Double
        )

        fun onProgress(event: YouTubeStatusEvent)

        fun onComplete(type: TestType, result: R?)

        /**
         * Both result and errorCode are nullable, so an error may be reported without a partial
         * result or a code.
         */
        fun onError(type: TestType, result: R?, errorCode: ErrorCode?)

        fun onCancelled(type: TestType)
    }

    val testType: TYPE
        get() = descriptor.type

    val properties: PROPS

    val testTarget: TestTarget
        get() = descriptor.target

    val descriptor: TestDescriptor<@UnsafeVariance TYPE, @UnsafeVariance RESULT>

    val listener: Listener<@UnsafeVariance RESULT>
        get() = descriptor.listener


    fun execute()

    fun cancel()
}
