/*
 * Declares one asynchronous step that fills contact details into a TestAgent, depending on the
 * submission category, and emits the updated agent.
 */
package com.calvevik.one.speed_test_runner.contactDetails

import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.agent.impl.TestAgent

import io.reactivex.Single

interface ContactDetailsProvider {
    fun provide(agent: TestAgent, submissionCategory: SKSubmissionCategory): Single<TestAgent>
}
