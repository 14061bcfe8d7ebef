/*
 * Carries theme mode integers from the view model to the fragment through one publish relay, shown
 * as an observable and a consumer.
 */
package com.calvevik.one.settings.ui.theme

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class ThemeDelegator : BaseDelegator() {

    // Gets / posts Theme
    private val themeRelay: PublishRelay<Int> = PublishRelay.create()
    fun theme(): Observable<Int> = themeRelay
    fun themeUpdated(): Consumer<Int> = themeRelay
}
