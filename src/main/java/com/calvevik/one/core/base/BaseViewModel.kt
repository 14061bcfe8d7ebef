/*
 * Base view model that supplies a main-thread coroutine scope and an RxJava disposable set, and
 * releases both in onCleared so work started by subclasses stops.
 */
package com.calvevik.one.core.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseViewModel : ViewModel(), CoroutineScope {

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    var TAG: String = javaClass.simpleName
        protected set

    protected val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        job.cancel()
    }
}
