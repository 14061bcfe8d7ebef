/*
 * Shares blocking details through one PublishRelay. Producers push through the Consumer view, and
 * subscribers read the Observable view, receiving only items emitted after they subscribe.
 */
package com.calvevik.one.blocking.ui

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.blocking.ui.domain.model.BlockingUi
import com.calvevik.one.core.base.BaseDelegator
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class BlockingDelegator :
    BaseDelegator() {

    private val blockingDetailsRelay: PublishRelay<BlockingUi> = PublishRelay.create()

    fun blockingDetails(): Observable<BlockingUi> = blockingDetailsRelay

    fun blockingDetailsUpdated(): Consumer<BlockingUi> = blockingDetailsRelay
}
