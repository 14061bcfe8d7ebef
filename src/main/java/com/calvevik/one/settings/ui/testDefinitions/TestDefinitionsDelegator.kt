/*
 * Gives the view model and fragment one shared PublishRelay: the view model pushes test definition
 * lists into it as a Consumer, and the fragment reads them as an Observable. Lists emitted before
 * a subscriber exists are not replayed to it.
 */
package com.calvevik.one.settings.ui.testDefinitions

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.core.base.RecyclerItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class TestDefinitionsDelegator : BaseDelegator() {
    private val testDefinitionsRelay = PublishRelay.create<List<RecyclerItem>>()

    fun testDefinitions(): Observable<List<RecyclerItem>> = testDefinitionsRelay
    fun testDefinitionsUpdated(): Consumer<List<RecyclerItem>> = testDefinitionsRelay
}
