/*
 * LiveData that delivers each setValue at most once. setValue raises the pending flag, and the
 * wrapping observer clears it atomically before forwarding, so re-observing does not replay an old
 * value.
 */
package com.calvevik.one.core.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending: AtomicBoolean = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A second observer is rejected, because the single shared flag would let only one of them
        // receive each value.
        if (hasObservers()) {
            throw IllegalStateException("Only one observer should be used")
        }
        super.observe(owner, Observer<T> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
