/*
 * Carries settings lists from the view model to the fragment through one PublishRelay, exposed as
 * a Consumer for pushing and an Observable for listening; lists pushed with no subscriber are not
 * replayed.
 */
package com.calvevik.one.settings.ui.settings

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.core.base.RecyclerItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class SettingsDelegator : BaseDelegator() {

    private val settingsRelay: PublishRelay<List<RecyclerItem>> = PublishRelay.create()
    fun settings(): Observable<List<RecyclerItem>> = settingsRelay
    fun settingsUpdated(): Consumer<List<RecyclerItem>> = settingsRelay
}
