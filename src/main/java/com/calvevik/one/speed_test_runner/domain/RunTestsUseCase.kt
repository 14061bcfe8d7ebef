/*
 * Runs the tests through TestRunner and turns each result event into a RecyclerItem for display.
 * Per-test result events are mapped against the supplied test list, or become IgnoredResult when
 * that list is null. The completion event first caches the results through ResultsManager, and
 * only then is the mapped completion item emitted. Any other event type ends the stream with an
 * error naming that result.
 */
package com.calvevik.one.speed_test_runner.domain

import android.content.Context

import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.view.adapter.test.model.IgnoredResult
import com.calvevik.one.speed_test_runner.domain.mapper.testComplete.TestCompleteMapper
import com.calvevik.one.speed_test_runner.domain.mapper.toUiModel
import com.calvevik.one.speed_test_runner.resultsManager.ResultsManager
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResult
import com.calvevik.one.speed_test_runner.runner.runner.TestRunner
import com.calvevik.one.speed_test_runner.schemaBuilder.model.SchemaOptions

import io.reactivex.Flowable

class RunTestsUseCase(
        private val context: Context,
        private val runner: TestRunner,
        private val resultsManager: ResultsManager,
        private val testCompleteMapper: TestCompleteMapper
) {

  /**
   * Each event yields exactly one emission, except the completion event. Its item appears only
   * after the caching Single succeeds, and a failed cache errors the whole stream.
   */
  operator fun invoke(
      tests: List<RecyclerItem>?,
      submissionCategory: SKSubmissionCategory,
      scheduledTest: Boolean,
      schemaOptions: SchemaOptions,
  ): Flowable<RecyclerItem> = runner
      .runTests(submissionCategory, scheduledTest, schemaOptions)
      .flatMap { result ->
        when (result) {
          is BaseTestResult.DownloadTestResultEvent   -> {
            // The seven per-test branches share one form; each one calls the toUiModel overload
            // for its own event type, applied to tests.
            Flowable.just(
                if (tests != null) result.toUiModel(tests) else IgnoredResult()
            )
          }
          is BaseTestResult.TTDownloadTestResultEvent -> {
            Flowable.just(
                if (tests != null) result.toUiModel(tests) else IgnoredResult()
            )
          }
          is BaseTestResult.UploadTestResultEvent     -> {
            Flowable.just(
                if (tests != null) result.toUiModel(tests) else IgnoredResult()
            )
          }
          is BaseTestResult.TTUploadTestResultEvent -> {
            Flowable.just(
                if (tests != null) result.toUiModel(tests) else IgnoredResult()
            )
          }
          is BaseTestResult.LatencyTestResultEvent    -> {
            Flowable.just(
                if (tests != null) result.toUiModel(tests) else IgnoredResult()
            )
          }
          is BaseTestResult.TTLatencyTestResultEvent    -> {
            Flowable.just(
                if (tests != null) result.toUiModel(tests) else IgnoredResult()
            )
          }
          is BaseTestResult.WebGetTestResultEvent     -> {
            Flowable.just(
                if (tests != null) result.toUiModel(tests) else IgnoredResult()
            )
          }
          is BaseTestResult.AllTestsCompleteEvent -> {
            // Stores id, testId, the category tag, archive and finalResults. flatMapPublisher
            // waits for that Single to succeed, so the completion item never comes before the
            // cached data.
            resultsManager.cacheResults(
                result.id,
                result.testId,
                submissionCategory.tag,
                result.archive,
                result.finalResults
            ).flatMapPublisher {
              // This is the only place the use case passes its Context field on, here to the
              // completion mapper.
              Flowable.just(
                  testCompleteMapper.map(result, context)
              )
            }
          }
          else                                          ->
            Flowable.error(RuntimeException("Cannot map $result to UI object"))
        }
      }
}
