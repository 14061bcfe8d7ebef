/*
 * Constant strings used as a log tag, a data key and a channel ID.
 */
package com.calvevik.one.scheduler

object SchedulerConsts {
    const val TAG = "ScheduledTestWorker"
    const val KEY_TEST_RESULT_ID = "key::notification::id"
    const val CHANNEL_ID = "scheduler::channel::id"
}
