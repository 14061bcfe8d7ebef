/*
 * Carries the licence list to the licences screen: producers push through licencesUpdated and
 * observers read licences(). Being a PublishRelay, it replays nothing to late subscribers.
 */
package com.calvevik.one.settings.ui.licences

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.licences.model.domain.Licence
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class LicencesDelegator : BaseDelegator() {
    private val licencesRelay = PublishRelay.create<List<Licence>>()
    fun licences(): Observable<List<Licence>> = licencesRelay
    fun licencesUpdated(): Consumer<List<Licence>> = licencesRelay
}
