/*
 * Loads test definitions on the io scheduler and reports progress through the delegator. A
 * successful result is pushed into the delegator's relay for the fragment. Any failure becomes one
 * fixed string-resource error, so the fragment gets either a list or that message.
 */
package com.calvevik.one.settings.ui.testDefinitions

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.testDefinitions.domain.GetTestDefinitionsUseCase
import io.reactivex.rxkotlin.plusAssign

internal class TestDefinitionsViewModel(
    val delegator: TestDefinitionsDelegator,
    private val schedulers: SchedulersProvider,
    private val getTestDefinitions: GetTestDefinitionsUseCase
) : BaseViewModel() {

    fun initialiseTestDefinitions() {
        // The subscription is kept in disposables so it is disposed together with the view model's
        // other work instead of running on its own.
        disposables += getTestDefinitions()
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe(
                { delegator.testDefinitionsUpdated().accept(it) },
                { delegator.errorUpdated(R.string.failed_to_get_test_definitions) }
            )
    }
}
