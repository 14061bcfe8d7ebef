/*
 * Shows a loading state through the delegator for as long as a Single or Completable runs.
 */
package com.calvevik.one.core.ext

import com.calvevik.one.core.base.BaseDelegator
import io.reactivex.Completable
import io.reactivex.Single

/**
 * As Flowable.applyProgressLoader: loading shows from subscription until success, error or disposal.
 */
fun <R> Single<R>.applyProgressLoader(delegator: BaseDelegator): Single<R> =
    doOnSubscribe { delegator.loadingUpdated().accept(true) }
        .doFinally { delegator.loadingUpdated().accept(false) }

/**
 * doFinally runs once, after completion, error or disposal, so the true sent at subscription is
 * followed by false.
 */
fun Completable.applyProgressLoader(delegator: BaseDelegator): Completable =
    doOnSubscribe { delegator.loadingUpdated().accept(true) }
        .doFinally { delegator.loadingUpdated().accept(false) }
