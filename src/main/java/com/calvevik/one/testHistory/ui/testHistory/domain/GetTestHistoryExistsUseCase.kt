/*
 * Reports whether the result repository holds any stored test results by delegating to
 * `resultsExist`.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain

import com.calvevik.one.core.data.result.TestResultRepository

import io.reactivex.Single

class GetTestHistoryExistsUseCase(
    private val resultRepository: TestResultRepository,
) {
    operator fun invoke(): Single<Boolean> = resultRepository.resultsExist()
}
