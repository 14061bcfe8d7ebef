/*
 * Passes scheduler settings events between the parts that produce them and those that subscribe to
 * them. Each PublishRelay is exposed twice: as a Consumer that accepts values and as an Observable
 * that re-emits them. The relays do not replay, so values accepted before a subscriber attaches
 * never reach it.
 */
package com.calvevik.one.settings.ui.schedulerConfig

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.core.base.RecyclerItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class SchedulerConfigDelegator : BaseDelegator() {

    private val schedulerConfigRelay = PublishRelay.create<List<RecyclerItem>>()
    private val schedulerEnabledRelay = PublishRelay.create<Boolean>()
    private val notificationSwitchSelectedRelay = PublishRelay.create<RecyclerItem>()

    /**
     * Both accessors return the same relay, so anything accepted through the Consumer reaches
     * every current subscriber of the Observable.
     */
    fun notificationSwitchSelected(): Observable<RecyclerItem> = notificationSwitchSelectedRelay
    fun notificationSwitchSelectedUpdated(): Consumer<RecyclerItem> = notificationSwitchSelectedRelay

    fun schedulerConfig(): Observable<List<RecyclerItem>> = schedulerConfigRelay
    fun schedulerConfigUpdated(): Consumer<List<RecyclerItem>> = schedulerConfigRelay

    fun schedulerEnabled(): Observable<Boolean> = schedulerEnabledRelay
    fun schedulerEnabledUpdated(): Consumer<Boolean> = schedulerEnabledRelay
}
