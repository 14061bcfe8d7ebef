/*
 * Abstracts the choice of RxJava scheduler so callers can swap schedulers, for example in tests.
 */
package com.calvevik.one.core.util.schedulersProvider

import io.reactivex.Scheduler

interface SchedulersProvider {
    fun computation(): Scheduler
    fun io(): Scheduler
    fun trampoline(): Scheduler
    fun single(): Scheduler
}
