/*
 * Carries version-information lists from the view model to the fragment through one relay.
 */
package com.calvevik.one.settings.ui.versionInformation

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.core.base.RecyclerItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class VersionInformationDelegator : BaseDelegator() {

    /**
     * PublishRelay never terminates and hands each list only to current subscribers, without
     * replay.
     */
    private val versionInformationRelay = PublishRelay.create<List<RecyclerItem>>()
    fun versionInformation(): Observable<List<RecyclerItem>> = versionInformationRelay

    fun versionInformationUpdated(): Consumer<List<RecyclerItem>> = versionInformationRelay
}
