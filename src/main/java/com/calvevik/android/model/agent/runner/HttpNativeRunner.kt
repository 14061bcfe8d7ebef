/*
 * Joins IRunner and InteractorLifecycleListener under shared type parameters, so an implementation
 * uses one result type both as runner and as callback receiver.
 */
package com.calvevik.android.model.agent.runner

import com.calvevik.android.IRunner
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.TestType
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.metric.result.IResult

interface HttpNativeRunner<TYPE : TestType, PROPS : ITestProperties, RESULT : IResult> :
    IRunner<TYPE, PROPS, RESULT>,
    InteractorLifecycleListener<RESULT>
