/*
 * Contract for producing a TestConfig asynchronously from a submission category, a scheduled-test
 * flag and schema options, emitted through an RxJava Single.
 */
package com.calvevik.one.speed_test_runner.configurator

import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.one.speed_test_runner.configurator.model.TestConfig
import com.calvevik.one.speed_test_runner.schemaBuilder.model.SchemaOptions

import io.reactivex.Single

interface TestConfigurator {
    fun configure(
        submissionCategory: SKSubmissionCategory,
        scheduledTest: Boolean,
        schemaOptions: SchemaOptions
    ): Single<TestConfig>
}
