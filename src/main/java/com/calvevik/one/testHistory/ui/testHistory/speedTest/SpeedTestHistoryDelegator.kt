/*
 * Carries speed-test history screen events from the view model to its observers through four
 * publish relays, each exposed once as an Observable for subscribers and once as a Consumer for
 * producers. A value pushed before a subscriber attaches is not replayed to it, so observers must
 * subscribe before data is fetched.
 */
package com.calvevik.one.testHistory.ui.testHistory.speedTest

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.testHistory.ui.testHistory.domain.model.ChartDataUi
import com.calvevik.one.testHistory.ui.testHistory.speedTest.domain.model.TestHistoryDeletedEvent
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class SpeedTestHistoryDelegator : BaseDelegator() {

    /**
     * Backs both the testHistory and directHistory pairs, so a list accepted through either
     * consumer reaches subscribers of both observables.
     */
    private val testHistoryRelay = PublishRelay.create<List<RecyclerItem>>()
    private val chartData = PublishRelay.create<List<ChartDataUi>>()
    private val averageLineRelay = PublishRelay.create<Float>()
    private val testHistoryDeletedRelay = PublishRelay.create<TestHistoryDeletedEvent>()

    fun average(): Observable<Float> = averageLineRelay
    fun averageUpdated(): Consumer<Float> = averageLineRelay
    fun chartData(): Observable<List<ChartDataUi>> = chartData
    fun chartDataUpdated(): Consumer<List<ChartDataUi>> = chartData
    fun directHistory(): Observable<List<RecyclerItem>> = testHistoryRelay
    fun directHistoryUpdated(): Consumer<List<RecyclerItem>> = testHistoryRelay
    fun testHistory(): Observable<List<RecyclerItem>> = testHistoryRelay
    fun testHistoryUpdated(): Consumer<List<RecyclerItem>> = testHistoryRelay
    fun testHistoryDeleted(): Observable<TestHistoryDeletedEvent> = testHistoryDeletedRelay
    fun testHistoryDeletedUpdated(): Consumer<TestHistoryDeletedEvent> = testHistoryDeletedRelay
}
