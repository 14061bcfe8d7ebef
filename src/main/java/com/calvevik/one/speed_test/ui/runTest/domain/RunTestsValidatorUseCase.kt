/*
 * Decides whether a speed test may run for a given submission category. Only consumer-challenge
 * submissions check the current connection type, mapping it to a validation event; every other
 * category passes at once.
 */
package com.calvevik.one.speed_test.ui.runTest.domain

import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager
import com.calvevik.one.speed_test_runner.domain.model.TestValidation
import com.calvevik.one.speed_test_runner.domain.model.TestValidationEvent
import io.reactivex.Single

class RunTestsValidatorUseCase(
    private val connectionManager: ConnectionManager,
) {

    operator fun invoke(submissionCategory: SKSubmissionCategory): Single<TestValidationEvent> {
        return if (submissionCategory == SKSubmissionCategory.CONSUMER_CHALLENGE) {
            connectionManager.getConnectionType().map { it.toValidationEvent() }
        } else {
            Single.just(successfulEvent())
        }
    }

    /**
     * A success event carries no extra detail, so its second argument is null.
     */
    private fun successfulEvent(): TestValidationEvent {
        return TestValidationEvent(
            TestValidation.SUCCESS,
            null
        )
    }
}
