/*
 * Contract that sets test conditions chosen by submission category on a test agent and emits that
 * agent asynchronously.
 */
package com.calvevik.one.speed_test_runner.testConditions

import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.agent.impl.TestAgent
import io.reactivex.Single

interface TestConditionsProvider {
    fun provide(agent: TestAgent, submissionCategory: SKSubmissionCategory): Single<TestAgent>
}
