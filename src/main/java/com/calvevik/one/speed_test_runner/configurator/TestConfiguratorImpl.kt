/*
 * Builds a ready-to-run TestAgent and pairs it with its server in a TestConfig. configure chains
 * the steps in order. createAgent makes and initialises the agent, then the contact details and
 * test conditions providers each take the agent and emit one back. configureAgent then sets the
 * schema, requirements, redactions, remote-config schema version and scheduled flag. An error at
 * any step is logged and still reaches the subscriber.
 */
package com.calvevik.one.speed_test_runner.configurator

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.android.SKSdk
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.agent.impl.TestAgent
import com.calvevik.one.core.ext.toSchemaVersion
import com.calvevik.one.speed_test_runner.configurator.model.TestConfig
import com.calvevik.one.speed_test_runner.contactDetails.ContactDetailsProvider
import com.calvevik.one.speed_test_runner.redactions.TestRedactionsBuilder
import com.calvevik.one.speed_test_runner.requirements.TestRequirementsBuilder
import com.calvevik.one.speed_test_runner.schemaBuilder.SchemaBuilder
import com.calvevik.one.speed_test_runner.schemaBuilder.model.SchemaOptions
import com.calvevik.one.speed_test_runner.testConditions.TestConditionsProvider

import io.reactivex.Single

import javax.inject.Inject

import logging.Logger

class TestConfiguratorImpl @Inject constructor(
    private val sdk: SKSdk,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val schemaBuilder: SchemaBuilder,
    private val requirementsBuilder: TestRequirementsBuilder,
    private val redactionsBuilder: TestRedactionsBuilder,
    private val contactDetailsProvider: ContactDetailsProvider,
    private val testConditionsProvider: TestConditionsProvider
) : TestConfigurator {

    private fun configureAgent(
        agent: TestAgent,
        submissionCategory: SKSubmissionCategory,
        isScheduledTest: Boolean,
        schemaOptions: SchemaOptions
    ): TestConfig {
        // The schema set on the agent and the server put in TestConfig both come from this one
        // build, so they belong together.
        val schemaData = schemaBuilder.build(schemaOptions)
        agent.submissionCategory = submissionCategory
        agent.setSchema(schemaData.schema)
        agent.requirements = requirementsBuilder.build()
        agent.redactions = redactionsBuilder.build()
        // Read from Firebase Remote Config each time an agent is configured, so an activated
        // change applies to the next test.
        agent.schemaVersion = firebaseRemoteConfig.getLong("schema_version").toSchemaVersion()
        agent.scheduledTest = isScheduledTest
        return TestConfig(agent, schemaData.server)
    }

    /**
     * Runs on subscription, and an exception from the constructor or from initialise becomes the
     * Single's error instead of being thrown.
     */
    private fun createAgent(): Single<TestAgent> = Single.create<TestAgent> { emitter ->
        try {
            val executorSupportsFailover = firebaseRemoteConfig.getBoolean("executor_supports_failover")
            val agent = TestAgent(
                sdk,
                500L,
                endPoint = "",
                executorDelayToActive = false,
                executorSupportsFailover
            )
            agent.initialise()
            emitter.onSuccess(agent)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    /**
     * Each provider receives the agent emitted by the step before it, and configureAgent runs only
     * if both providers succeed.
     */
    override fun configure(
        submissionCategory: SKSubmissionCategory,
        scheduledTest: Boolean,
        schemaOptions: SchemaOptions
    ): Single<TestConfig> = createAgent()
        .flatMap { agent ->
            contactDetailsProvider.provide(agent, submissionCategory)
        }.flatMap { agent ->
            testConditionsProvider.provide(agent, submissionCategory)
        }.map { agent ->
            configureAgent(agent, submissionCategory, scheduledTest, schemaOptions)
        }.doOnError { e -> Logger.logThrowable(e) }
}
