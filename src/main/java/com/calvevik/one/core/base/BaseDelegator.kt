/*
 * Shares error and loading events through PublishRelays, which do not replay, so subscribers get
 * only values emitted after they subscribe.
 */
package com.calvevik.one.core.base

import androidx.annotation.StringRes

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import logging.Logger

open class BaseDelegator {
    val errorRelay = PublishRelay.create<Int>()
    fun error(): Observable<Int> = errorRelay

    fun errorUpdated(@StringRes errorRes: Int) =
        errorRelay.accept(errorRes).run { Consumer<Throwable> { Logger.errorWithThrowable(it, "error: ${it.message}") } }

    val loadingRelay = PublishRelay.create<Boolean>()
    fun loading(): Observable<Boolean> = loadingRelay

    fun loadingUpdated(): Consumer<Boolean> = loadingRelay
}
