/*
 * Production scheduler source that returns RxJava's shared global schedulers: the computation
 * pool, the IO pool, a single worker thread, and the trampoline.
 */
package com.calvevik.one.core.util.schedulersProvider

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class SchedulersProviderImpl : SchedulersProvider {
    override fun computation(): Scheduler = Schedulers.computation()
    override fun io(): Scheduler = Schedulers.io()
    override fun trampoline(): Scheduler = Schedulers.trampoline()
    override fun single(): Scheduler = Schedulers.single()
}
