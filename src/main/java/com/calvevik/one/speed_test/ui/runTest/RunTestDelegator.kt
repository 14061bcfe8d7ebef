/*
 * Passes run-test screen state from the code that produces it to the code that observes it, with
 * one in-memory relay for each kind of value. Producers push through the Consumer accessor and
 * observers subscribe to the matching Observable accessor, and both accessors return the same
 * relay instance. Nothing is stored between pushes, so observers only ever react to new events.
 */
package com.calvevik.one.speed_test.ui.runTest

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.uiComponents.banner.SKExpandableBannerConfig
import com.calvevik.one.core.view.adapter.test.model.ResultInfoUi
import com.calvevik.one.speed_test_runner.domain.model.ShowDataLimitsEvent
import com.calvevik.one.speed_test_runner.domain.model.TestValidationEvent
import com.calvevik.one.speed_test_runner.runner.model.QuitTestEvent

import io.reactivex.Observable
import io.reactivex.functions.Consumer

class RunTestDelegator : BaseDelegator() {
    /**
     * PublishRelay keeps no last value, so a subscriber receives only items pushed after it
     * subscribes, and a list emitted before the screen subscribes is lost. Relays never emit
     * errors or completion, so these streams stay open as long as the delegator lives.
     */
    private val testsRelay = PublishRelay.create<List<RecyclerItem>>()
    /**
     * Returning the relay as an Observable here and as a Consumer below gives read-only and
     * write-only views of one stream.
     */
    fun tests(): Observable<List<RecyclerItem>> = testsRelay
    fun testsUpdated(): Consumer<List<RecyclerItem>> = testsRelay

    private val resultInfoRelay = PublishRelay.create<ResultInfoUi>()
    fun resultInfo(): Observable<ResultInfoUi> = resultInfoRelay
    fun resultInfoUpdated(): Consumer<ResultInfoUi> = resultInfoRelay

    private val quitTestsRelay = PublishRelay.create<QuitTestEvent>()
    fun quitTests(): Observable<QuitTestEvent> = quitTestsRelay
    fun quitTestsUpdated(): Consumer<QuitTestEvent> = quitTestsRelay

    private val testValidationRelay = PublishRelay.create<TestValidationEvent>()
    fun testValidation(): Observable<TestValidationEvent> = testValidationRelay
    fun testValidationUpdated(): Consumer<TestValidationEvent> = testValidationRelay

    private val dataLimitsRelay = PublishRelay.create<ShowDataLimitsEvent>()
    fun dataLimits(): Observable<ShowDataLimitsEvent> = dataLimitsRelay
    fun dataLimitsUpdated(): Consumer<ShowDataLimitsEvent> = dataLimitsRelay

    /**
     * The running flag is sent as plain Boolean events, so a late subscriber sees no state until
     * the next push.
     */
    private val testRunningRelay = PublishRelay.create<Boolean>()
    fun testRunning(): Observable<Boolean> = testRunningRelay
    fun testRunningUpdated(): Consumer<Boolean> = testRunningRelay

    private val bannerConfigRelay = PublishRelay.create<SKExpandableBannerConfig>()
    fun bannerConfig(): Observable<SKExpandableBannerConfig> = bannerConfigRelay
    fun bannerConfigUpdated(): Consumer<SKExpandableBannerConfig> = bannerConfigRelay
}
