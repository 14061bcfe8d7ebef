/*
 * Two PublishRelays carry tab titles and a history-exists flag, each exposed as a Consumer that
 * producers push into and an Observable that subscribers read.
 */
package com.calvevik.one.testHistory.ui.testHistory

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator

import io.reactivex.Observable
import io.reactivex.functions.Consumer

class TestHistoryDelegator: BaseDelegator() {
    /**
     * A PublishRelay does not replay, so a subscriber attached after a push never sees that value.
     */
    private val tabTitlesRelay: PublishRelay<List<String>> = PublishRelay.create()
    fun tabTitles(): Observable<List<String>> = tabTitlesRelay
    fun tabTitlesUpdated(): Consumer<List<String>> = tabTitlesRelay

    private val testHistoryExistsRelay: PublishRelay<Boolean> = PublishRelay.create()
    fun testHistoryExists(): Observable<Boolean> = testHistoryExistsRelay
    fun testHistoryExistsUpdated(): Consumer<Boolean> = testHistoryExistsRelay
}
