/*
 * Describes a factory that holds a test's type, properties and target, and builds a runner from a
 * descriptor for that type.
 */
package com.calvevik.android

import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.runner.TestDescriptor

interface IRunnerFactory<TYPE : TestType, PROPS : ITestProperties, RESULT : IResult> {

    val testType: TYPE

    val props: PROPS

    val testTarget: TestTarget

    fun create(descriptor: TestDescriptor<out TYPE, RESULT>): IRunner<TestType, ITestProperties, IResult>

}
