/*
 * Loads the results for one summary id off the main thread and publishes them, with loading and
 * error state, through the delegator the fragment observes.
 */
package com.calvevik.one.testHistory.ui.testResults

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.testHistory.R
import com.calvevik.one.testHistory.ui.testResults.domain.GetResultUseCase
import io.reactivex.rxkotlin.addTo

class TestResultsViewModel(
    val delegator: TestResultsDelegator,
    private val schedulers: SchedulersProvider,
    private val getResult: GetResultUseCase
) : BaseViewModel() {

    fun initialiseResult(summaryId: String) {
        getResult(summaryId)
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe({ delegator.testResultsUpdated().accept(it) }) {
                delegator.errorUpdated(R.string.failed_to_get_history)
            }
            .addTo(disposables)
    }
}
