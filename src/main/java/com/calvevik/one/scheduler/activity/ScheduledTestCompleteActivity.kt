/*
 * Relays a tap on the completion notification: it reads the test result id extra, starts
 * MainActivity2 in a fresh task carrying the same extra under the same key, then finishes itself.
 * It has no view binding, so nothing is drawn.
 */
package com.calvevik.one.scheduler.activity

import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.presentation.main2.activity.MainActivity2
import logging.Logger

/**
 * Invoke App UI on notification interaction
 */
class ScheduledTestCompleteActivity : BaseActivity() {

    override fun activityViewBinding(): ViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val rId = intent.getStringExtra("key::notification::id")

        try {
            val intent = Intent(this, MainActivity2::class.java).apply {
                // Clearing the task makes MainActivity2 the root, so back does not return to this
                // relay.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("key::notification::id", rId)
            }
            startActivity(intent)
            finish()
        } catch (e: ClassNotFoundException) {
            Logger.logThrowable(e)
        }
    }
}
