/*
 * Gives each main-screen event stream its own relay and exposes it twice: as an Observable for
 * subscribers and as a Consumer that producers push values into. Both sides share one instance
 * without seeing the relay type. Relays never emit an error or completion, so a subscription stays
 * open however many values pass through.
 */
package com.calvevik.one.presentation.main2.activity

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.presentation.main2.activity.domain.model.MobileDataConnectedEvent
import com.calvevik.one.presentation.main2.activity.domain.model.OnboardingGateSetEvent
import com.calvevik.one.presentation.main2.activity.domain.model.ShowScreenEvent
import com.calvevik.one.presentation.main2.activity.domain.model.SwitchToMobileDataEvent
import com.calvevik.one.presentation.main2.activity.domain.model.UiMenuItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class MainActivity2Delegator : BaseDelegator() {

    /**
     * PublishRelay delivers only to subscribers present at the moment of the push. A root screen
     * event sent before anyone subscribes is dropped, and the same holds for every other
     * PublishRelay field below.
     */
    private val rootScreenRelay: PublishRelay<ShowScreenEvent> = PublishRelay.create()
    fun rootScreen(): Observable<ShowScreenEvent> = rootScreenRelay
    fun rootScreenUpdated(): Consumer<ShowScreenEvent> = rootScreenRelay

    private val showScreenRelay: PublishRelay<ShowScreenEvent> = PublishRelay.create()
    fun showScreen(): Observable<ShowScreenEvent> = showScreenRelay
    fun showScreenUpdated(): Consumer<ShowScreenEvent> = showScreenRelay

    private val onboardingGateSetRelay: PublishRelay<OnboardingGateSetEvent> = PublishRelay.create()
    fun onboardingGateSet(): Observable<OnboardingGateSetEvent> = onboardingGateSetRelay
    fun onboardingGateSetUpdated(): Consumer<OnboardingGateSetEvent> = onboardingGateSetRelay

    private val switchToMobileDataRelay: PublishRelay<SwitchToMobileDataEvent> = PublishRelay.create()
    fun switchToMobileData(): Observable<SwitchToMobileDataEvent> = switchToMobileDataRelay
    fun switchToMobileDataUpdated(): Consumer<SwitchToMobileDataEvent> = switchToMobileDataRelay

    private val mobileDataConnectedRelay: PublishRelay<MobileDataConnectedEvent> = PublishRelay.create()
    fun mobileDataConnected(): Observable<MobileDataConnectedEvent> = mobileDataConnectedRelay
    fun mobileDataConnectedUpdated(): Consumer<MobileDataConnectedEvent> = mobileDataConnectedRelay

    private val themeRelay: PublishRelay<Int> = PublishRelay.create()
    fun theme(): Observable<Int> = themeRelay
    fun themeUpdated(): Consumer<Int> = themeRelay

    /**
     * BehaviorRelay keeps the latest list and hands it to each new subscriber at once, so a view
     * that subscribes after the menu was loaded still receives it. It is created without a seed
     * value, so it emits nothing until the first push.
     */
    private val menuItemsRelay: BehaviorRelay<List<UiMenuItem>> = BehaviorRelay.create()
    fun menuItems(): Observable<List<UiMenuItem>> = menuItemsRelay
    fun menuItemsUpdated(): Consumer<List<UiMenuItem>> = menuItemsRelay
}
