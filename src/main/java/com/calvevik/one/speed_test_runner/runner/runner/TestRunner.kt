/*
 * Contract for a speed test session: runTests streams results for a submission category, a
 * scheduled flag and a test selection, and quitTests stops the current run.
 */
package com.calvevik.one.speed_test_runner.runner.runner

import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResult
import com.calvevik.one.speed_test_runner.runner.model.QuitTestEvent
import com.calvevik.one.speed_test_runner.schemaBuilder.model.SchemaOptions
import io.reactivex.Flowable
import io.reactivex.Single

interface TestRunner {
    fun runTests(
        submissionCategory: SKSubmissionCategory,
        scheduledTest: Boolean,
        schemaOptions: SchemaOptions
    ): Flowable<BaseTestResult>
    fun quitTests(): Single<QuitTestEvent>
}
