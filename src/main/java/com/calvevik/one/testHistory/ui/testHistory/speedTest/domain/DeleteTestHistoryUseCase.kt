/*
 * Deletes the selected test history entries and reports the outcome as a Single. The selected ids
 * go to the repository, and its boolean reply becomes either a TestHistoryDeletedEvent or a
 * DeleteTestHistoryException error.
 */
package com.calvevik.one.testHistory.ui.testHistory.speedTest.domain

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.data.result.TestResultRepository
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestHistoryUi
import com.calvevik.one.testHistory.ui.testHistory.speedTest.domain.model.DeleteTestHistoryException
import com.calvevik.one.testHistory.ui.testHistory.speedTest.domain.model.TestHistoryDeletedEvent
import io.reactivex.Single

/**
 * Use case for deleting test(s) from history.
 * @property testResultRepository instance of [TestResultRepository]
 */
class DeleteTestHistoryUseCase(
    private val testResultRepository: TestResultRepository
) {

    /**
     * Drops any item that is not a TestHistoryUi, is unselected, or has a null id, so three
     * selected entries with one null id yield two ids.
     */
    private fun extractSelectedTestIds(testHistory: List<RecyclerItem>): List<String> {
        return testHistory.filterIsInstance<TestHistoryUi>()
            .filter { it.selected }
            .mapNotNull { it.id }
    }

    operator fun invoke(testHistory: List<RecyclerItem>): Single<TestHistoryDeletedEvent> {
        val ids = extractSelectedTestIds(testHistory)
        // An empty selection skips the repository and still emits a deleted event, while a false
        // reply from deleteTests fails the Single instead.
        return when {
            ids.isNotEmpty() -> testResultRepository.deleteTests(ids).flatMap { itemsDeleted ->
                if (itemsDeleted) {
                    Single.just(TestHistoryDeletedEvent())
                } else {
                    Single.error(DeleteTestHistoryException())
                }
            }
            else -> Single.just(TestHistoryDeletedEvent())
        }
    }
}
