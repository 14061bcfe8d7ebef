/*
 * SchedulersProvider in which every method returns the trampoline scheduler. Rx work therefore
 * runs on the calling thread, queued after the current task, so asynchronous chains complete
 * synchronously and in order, which suits tests.
 */
package com.calvevik.one.core.util.schedulersProvider.test

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class TrampolineSchedulersProvider : SchedulersProvider {
    override fun computation(): Scheduler = Schedulers.trampoline()

    override fun io(): Scheduler = Schedulers.trampoline()

    override fun single(): Scheduler = Schedulers.trampoline()

    override fun trampoline(): Scheduler = Schedulers.trampoline()
}
