package com.calvevik.android.model.runner

import com.calvevik.android.IRunner
import com.calvevik.android.TestType
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.metric.result.IResult
import java.io.Serializable

/**
 * Required to run a test.
 * @param target The target for the test.
 * @param type The type of test to run.
 * @param interTestDelay The amount of time to wait between a call to initialise a test and running the test.
 * @param listener The listener to return test events to.
 */
class TestDescriptor<T : TestType, R : IResult>(listener: IRunner.Listener<in R>, val target: TestTarget = TestTarget.INTERNET, val type: T, var interTestDelay: Long = 5_000) : Serializable {

    /**
     * A listener that accepts any supertype of R also accepts R, so viewing it as Listener<R> lets
     * the runners store a single listener type.
     */
    @Suppress("UNCHECKED_CAST")
    val listener: IRunner.Listener<R> = listener as IRunner.Listener<R>
}
