/*
 * Loads speed-test history for a filter config, keeps the resulting list in uiItems, and
 * republishes edited copies of it through the delegator as rows are selected or selection mode
 * changes. fetchHistory must succeed first, because deleteHistory and the selection methods all
 * work on uiItems, which stays null until then. Each successful fetch also starts chart building,
 * which publishes chart points and an average parsed from the first AverageResultUi row.
 */
package com.calvevik.one.testHistory.ui.testHistory.speedTest

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.base.updateItem
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.model.state.challenge.ChallengeTestStateStore
import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.testHistory.R
import com.calvevik.one.testHistory.ui.testHistory.domain.BuildChartDataUseCase
import com.calvevik.one.testHistory.ui.testHistory.domain.GetTestHistoryUseCase
import com.calvevik.one.testHistory.ui.testHistory.domain.model.AverageResultUi
import com.calvevik.one.testHistory.ui.testHistory.domain.model.DeleteResultUi
import com.calvevik.one.testHistory.ui.testHistory.domain.model.FilterDateRange
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestHistoryUi
import com.calvevik.one.testHistory.ui.testHistory.speedTest.domain.DeleteTestHistoryUseCase
import com.calvevik.one.testHistory.ui.testHistory.speedTest.domain.model.TestHistoryConfig
import io.reactivex.rxkotlin.plusAssign
import logging.Logger

class SpeedTestHistoryViewModel(
    val delegator: SpeedTestHistoryDelegator,
    private val getTestHistoryUseCase: GetTestHistoryUseCase,
    private val scheduler: SchedulersProvider,
    private val speedTestStateStore: SpeedTestStateStore,
    private val challengeTestStateStore: ChallengeTestStateStore,
    private val buildChartDataUseCase: BuildChartDataUseCase,
    private val deleteTestHistoryUseCase: DeleteTestHistoryUseCase
) : BaseViewModel() {

    /**
     * The latest on-screen list, replaced rather than edited by each fetch or selection change,
     * and the list that deleteHistory passes on.
     */
    var uiItems: List<RecyclerItem>? = null

    /**
     * Chart points and the average are published only when the use case returns a non-empty
     * result, and an empty result publishes nothing.
     */
    internal fun buildChartData(testHistory: List<RecyclerItem>, filterDateRange: FilterDateRange) {
        disposables += buildChartDataUseCase.invoke(testHistory, filterDateRange)
            .subscribeOn(scheduler.io())
            .applyProgressLoader(delegator)
            .subscribe(
                { result ->
                    if (result.isNotEmpty()) {
                        delegator.chartDataUpdated()
                            .accept(result)

                        testHistory
                            .filterIsInstance<AverageResultUi>()
                            .firstOrNull()
                            ?.let {
                                // The average text is cut at its first space and parsed, so "42.5
                                // Mbps" gives 42.5. A null average publishes nothing, and a
                                // non-numeric prefix makes toFloat throw NumberFormatException.
                                val averageSpeed =
                                    it.average?.substringBefore(" ")?.toFloat()

                                averageSpeed?.let { delegator.averageUpdated().accept(it) }
                            }
                    }
                },
                {
                    delegator.errorUpdated(R.string.failed_to_build_chart_data)
                }
            )
    }

    fun deleteHistory() {
        // Does nothing until a fetch has set uiItems, and the whole list, including non-history
        // rows, is handed to the use case.
        uiItems?.let { data ->
            disposables += deleteTestHistoryUseCase(data)
                .subscribeOn(scheduler.io())
                .applyProgressLoader(delegator)
                .subscribe(
                    { delegator.testHistoryDeletedUpdated().accept(it) },
                    { delegator.errorUpdated(R.string.failed_to_remove_history) }
                )
        }
    }

    fun fetchHistory(config: TestHistoryConfig) {
        config.apply {
            // All four filter fields are required. If any is null, the error is shown and the
            // apply block returns without subscribing, leaving uiItems unchanged.
            if (testCategory == null || selectedTest == null || filterNetworkType == null || filterDateRange == null) {
                delegator.errorUpdated(R.string.failed_to_get_history)
                return@apply
            }

            disposables += getTestHistoryUseCase.invoke(
                testCategory = testCategory,
                selectedTest = selectedTest,
                filterNetworkType = filterNetworkType,
                filterDateRange = filterDateRange
            )
                .subscribeOn(scheduler.io())
                .applyProgressLoader(delegator)
                .subscribe(
                    { result ->
                        uiItems = result

                        // Chart building starts before the list is published, and both receive the
                        // same result list.
                        buildChartData(result, filterDateRange)
                        delegator.testHistoryUpdated().accept(result)
                    },
                    {
                        delegator.errorUpdated(R.string.failed_to_get_history)
                    }
                )
        }
    }

    fun resetHasSeenChallengeContactState() {
        challengeTestStateStore.putHasSeenContact(false)
    }

    fun resetHasSeenSpeedContactState() {
        speedTestStateStore.putHasSeenContact(false)
    }

    fun resetSkippedContactState() {
        speedTestStateStore.putHasSkippedContact(false)
    }

    /**
     * Gives every history row's checkbox and the delete header's select-all flag the same value,
     * while other row types pass through unchanged.
     */
    fun selectAllItems(select: Boolean) {
        uiItems = uiItems?.map {
            when (it) {
                is DeleteResultUi -> it.copy(allItemsSelected = select)
                is TestHistoryUi -> it.copy(selected = select)
                else -> it
            }
        }
        delegator.directHistoryUpdated().accept(uiItems)
    }

    fun selectItem(item: TestHistoryUi) {
        val calculated = !item.selected

        val update = item.copy(selected = calculated)
        val recyclerItems = uiItems.updateItem(update)

        // This is true when every history row is selected and also when there are none, and it is
        // null only when uiItems is null. The header's select-all flag follows it, with null
        // treated as false.
        val groupSelected: Boolean? = recyclerItems?.filterIsInstance<TestHistoryUi>()
            ?.let { it.isEmpty() || it.all { resultUi -> resultUi.selected } }

        uiItems = recyclerItems?.map {
            when (it) {
                is DeleteResultUi -> it.copy(allItemsSelected = groupSelected == true)
                else -> it
            }
        }
        delegator.directHistoryUpdated().accept(uiItems)
    }

    /**
     * Shows or hides selection controls on every history row and on the delete header. Turning
     * them on also ticks the row equal to historyItem, and existing ticks are kept either way, so
     * hiding the controls does not clear them.
     */
    fun updateSelectedState(selected: Boolean, historyItem: TestHistoryUi? = null) {
        // The trailing elvis return skips publishing when uiItems is null.
        uiItems = uiItems?.map {
            when (it) {
                is DeleteResultUi -> it.copy(shouldShowSelectionControls = selected)
                is TestHistoryUi -> {
                    // ensure we only update the selected state of the long pressed item, and not the whole list
                    val checkboxSelection = if (selected && it == historyItem) true else it.selected

                    it.copy(shouldShowSelectionControls = selected, selected = checkboxSelection)
                }
                else -> {
                    Logger.info("$it does not require selection mapping")
                    it
                }
            }
        } ?: return
        delegator.directHistoryUpdated().accept(uiItems)
    }
}
