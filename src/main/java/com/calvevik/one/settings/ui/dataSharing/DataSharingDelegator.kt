/*
 * Holds the relays between the data-sharing view model and its observers: the view model pushes
 * through the Consumer getters, and subscribers read the same relays through the Observable
 * getters.
 */
package com.calvevik.one.settings.ui.dataSharing

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.core.data.contact.cache.ContactEntity
import com.calvevik.one.settings.ui.dataSharing.domain.model.ContactSetEvent
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class DataSharingDelegator : BaseDelegator() {
    /**
     * A BehaviorRelay keeps the last contact and replays it to each new subscriber.
     */
    private val contactRelay = BehaviorRelay.create<ContactEntity>()
    fun contact(): Observable<ContactEntity> = contactRelay
    fun contactUpdated(): Consumer<ContactEntity> = contactRelay

    /**
     * A PublishRelay reaches only current subscribers, so a save event is never replayed.
     */
    private val contactSetRelay = PublishRelay.create<ContactSetEvent>()
    fun contactSet(): Observable<ContactSetEvent> = contactSetRelay
    fun contactSetUpdated(): Consumer<ContactSetEvent> = contactSetRelay
}
