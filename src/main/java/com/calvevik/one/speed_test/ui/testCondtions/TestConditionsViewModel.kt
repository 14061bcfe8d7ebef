/*
 * Holds the test-condition list for one screen and pushes every change through the delegator's
 * relays. initialiseTestConditions loads the list on the io scheduler, caches it and publishes it.
 * Item clicks rewrite that cache to a single selection, republish it and recompute the button
 * state, and storeTestConditions sends the cached selection to the set use case. Before a
 * successful load, clicks and storing see a null cache.
 */
package com.calvevik.one.speed_test.ui.testCondtions

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.base.updateItem
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test.ui.testCondtions.adapter.TestConditionsAdapter
import com.calvevik.one.speed_test.ui.testCondtions.domain.GetTestConditionsUseCase
import com.calvevik.one.speed_test.ui.testCondtions.domain.SetTestConditionsUseCase
import com.calvevik.one.speed_test.ui.testCondtions.domain.model.TestConditionUi
import io.reactivex.rxkotlin.plusAssign

class TestConditionsViewModel(
    val delegator: TestConditionsDelegator,
    private val schedulers: SchedulersProvider,
    private val getTestConditions: GetTestConditionsUseCase,
    private val setTestConditions: SetTestConditionsUseCase
) :
    BaseViewModel(), TestConditionsAdapter.ItemListener {

    /**
     * Current list as shown; it stays null until the first load succeeds and keeps its old value
     * when a load fails.
     */
    private var cachedTestConditions: List<RecyclerItem>? = null

    private fun updateButtonState() {
        // Enabled when at least one condition is selected; null while nothing is cached
        val state =
            cachedTestConditions?.filterIsInstance<TestConditionUi>()?.map { it.isSelected }?.contains(true)
        delegator.buttonEnabledUpdated().accept(state)
    }

    fun initialiseTestConditions() {
        disposables += getTestConditions()
            .subscribeOn(schedulers.io())
            .applyProgressLoader(delegator)
            .subscribe(
                {
                    cachedTestConditions = it
                    delegator.testConditionsUpdated().accept(it)
                },
                { delegator.errorUpdated(R.string.failed_to_get_test_conditions) })
    }

    override fun onTestConditionClickListener(testCondition: TestConditionUi, checked: Boolean) {
        // Only one condition stays selected: clear all, then apply the clicked one
        cachedTestConditions = cachedTestConditions?.filterIsInstance<TestConditionUi>()?.map { it.copy(isSelected = false) }
            .updateItem(testCondition.copy(isSelected = checked))
        delegator.testConditionsUpdated().accept(cachedTestConditions)
        // Runs after the cache assignment because it reads cachedTestConditions.
        updateButtonState()
    }

    fun storeTestConditions() {
        // Passes null to the use case when nothing has been cached; the emitted result goes to
        // testConditionsSetUpdated.
        disposables += setTestConditions.invoke(cachedTestConditions?.filterIsInstance<TestConditionUi>())
            .subscribeOn(schedulers.io())
            .applyProgressLoader(delegator)
            .subscribe(
                { delegator.testConditionsSetUpdated().accept(it) },
                { delegator.errorUpdated(R.string.failed_to_set_test_conditions) }
            )
    }

}
