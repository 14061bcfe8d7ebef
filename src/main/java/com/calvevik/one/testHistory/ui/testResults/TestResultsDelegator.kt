/*
 * Passes updated test result lists to subscribers through one PublishRelay. It keeps no earlier
 * value, so observers see only lists pushed after they subscribe.
 */
package com.calvevik.one.testHistory.ui.testResults

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.core.base.RecyclerItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class TestResultsDelegator : BaseDelegator() {

    private val testResults: PublishRelay<List<RecyclerItem>> = PublishRelay.create()

    fun testResults(): Observable<List<RecyclerItem>> = testResults
    fun testResultsUpdated(): Consumer<List<RecyclerItem>> = testResults
}
