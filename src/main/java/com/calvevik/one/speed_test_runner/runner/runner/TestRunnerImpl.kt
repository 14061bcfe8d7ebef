/*
 * Runs a test session by getting a configuration from TestConfigurator and handing it to
 * TestLifecycleManager, whose result stream becomes the returned Flowable. The agent in that
 * configuration is kept so quitTests can cancel it later. Nothing starts until the caller
 * subscribes.
 */
package com.calvevik.one.speed_test_runner.runner.runner

import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.agent.impl.TestAgent
import com.calvevik.one.speed_test_runner.configurator.TestConfigurator
import com.calvevik.one.speed_test_runner.lifecycleManager.TestLifecycleManager
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResult
import com.calvevik.one.speed_test_runner.runner.model.QuitTestEvent
import com.calvevik.one.speed_test_runner.schemaBuilder.model.SchemaOptions
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class TestRunnerImpl @Inject constructor(
    private val testConfigurator: TestConfigurator,
    private val testLifecycleManager: TestLifecycleManager
): TestRunner {

    /**
     * Set when a configuration arrives and cleared by quitTests; null means there is nothing to
     * cancel.
     */
    private var agentInstance: TestAgent? = null

    override fun runTests(submissionCategory: SKSubmissionCategory, scheduledTest: Boolean, schemaOptions: SchemaOptions): Flowable<BaseTestResult> {
        return testConfigurator.configure(
            submissionCategory = submissionCategory,
            scheduledTest = scheduledTest,
            schemaOptions = schemaOptions
        )
            .flatMapPublisher { data ->
                agentInstance = data.agent
                testLifecycleManager.processTestLifecycle(data)
            }
    }

    override fun quitTests(): Single<QuitTestEvent> {
        return Single.fromCallable {
                // Runs only on subscription; with no stored agent the cancel is skipped, so
                // repeated quits still succeed.
                agentInstance?.cancel()
                agentInstance = null
            }
            .map {
                QuitTestEvent(
                )
            }
    }
}
