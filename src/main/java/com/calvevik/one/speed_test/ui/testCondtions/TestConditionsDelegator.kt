/*
 * Passes test-condition screen state from a producer to its observers through three RxRelay
 * relays. Each relay is exposed twice: as a Consumer for pushing values in and as an Observable
 * for subscribing. Relays never emit complete or error, so subscribers stay attached until they
 * dispose.
 */
package com.calvevik.one.speed_test.ui.testCondtions

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.speed_test.ui.testCondtions.domain.model.TestConditionSetEvent

import io.reactivex.Observable
import io.reactivex.functions.Consumer

class TestConditionsDelegator : BaseDelegator() {

    /**
     * BehaviorRelay replays the latest list to each new subscriber, so a view that subscribes
     * again gets the current items at once.
     */
    private val testConditionsRelay = BehaviorRelay.create<List<RecyclerItem>>()
    /**
     * PublishRelay emits only to current subscribers, so values pushed while nobody is subscribed
     * are lost.
     */
    private val buttonEnabledRelay = PublishRelay.create<Boolean>()
    private val testConditionsSetRelay = PublishRelay.create<TestConditionSetEvent>()

    fun testConditionsUpdated(): Consumer<List<RecyclerItem>> = testConditionsRelay

    fun testConditions(): Observable<List<RecyclerItem>> = testConditionsRelay

    fun buttonEnabledUpdated(): Consumer<Boolean> = buttonEnabledRelay

    fun buttonEnabled(): Observable<Boolean> = buttonEnabledRelay

    fun testConditionsSetUpdated(): Consumer<TestConditionSetEvent> = testConditionsSetRelay

    fun testConditionsSet(): Observable<TestConditionSetEvent> = testConditionsSetRelay

}
