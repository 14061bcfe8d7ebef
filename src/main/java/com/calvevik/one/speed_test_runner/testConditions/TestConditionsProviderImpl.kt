/*
 * Reads cached test conditions, picks the agent's conditions by submission category, sets them on
 * the agent and emits that same agent.
 */
package com.calvevik.one.speed_test_runner.testConditions

import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.SkTestConditions
import com.calvevik.android.model.agent.impl.TestAgent
import com.calvevik.one.core.data.testCondition.TestConditionRepository
import io.reactivex.Single

class TestConditionsProviderImpl(
    private val testConditionsRepository: TestConditionRepository
) : TestConditionsProvider {

    override fun provide(agent: TestAgent, submissionCategory: SKSubmissionCategory): Single<TestAgent> {
        return testConditionsRepository.getTestConditions()
            .flatMapSingle { cachedTestConditions ->
                val testConditions = if (submissionCategory == SKSubmissionCategory.CONSUMER_CHALLENGE) {
                    // A cached inVehicle value builds conditions from it plus false; a null
                    // inVehicle falls back to defaults, as do all other categories.
                    cachedTestConditions.inVehicle?.let { inVehicle ->
                        SkTestConditions(
                            inVehicle,
                            false
                        )
                    } ?: SkTestConditions()
                } else {
                    SkTestConditions()
                }

                // The agent is changed in place, so anyone already holding it also sees the new
                // conditions.
                agent.setTestConditions(testConditions)
                Single.just(agent)
            }
    }
}
