/*
 * Contract that turns a TestConfig into a Flowable stream of BaseTestResult events for
 * subscribers.
 */
package com.calvevik.one.speed_test_runner.lifecycleManager

import com.calvevik.one.speed_test_runner.configurator.model.TestConfig
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResult
import io.reactivex.Flowable

interface TestLifecycleManager {
    fun processTestLifecycle(config: TestConfig): Flowable<BaseTestResult>
}
