/*
 * Declares one asynchronous check that reports whether a scheduled test may run now.
 */
package com.calvevik.one.scheduler.requestValidator

import io.reactivex.Single

interface ScheduledTestValidator {
    fun isAbleToRun(): Single<Boolean>
}
