/*
 * Drives a delegator's loading flag around a Flowable: true on subscribe, then false once it
 * completes, fails or is cancelled.
 */
package com.calvevik.one.core.ext

import com.calvevik.one.core.base.BaseDelegator
import io.reactivex.Flowable

fun <R> Flowable<R>.applyProgressLoader(
    delegator: BaseDelegator
) = this.compose {
    it.doOnSubscribe {
        delegator.loadingUpdated().accept(true)
    }.doFinally {
        delegator.loadingUpdated().accept(false)
    }
}
