/*
 * Opens PhonePermissionActivity whenever the observed value is true, and holds the context only
 * weakly so the observer keeps no activity alive.
 */
package com.calvevik.one.permission

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference

class ShowPhonePermissionRationaleObserver internal constructor(activity: Context) : Observer<Any?> {

    private val activity: WeakReference<Context> = WeakReference(activity)

    /**
     * The generic value must be a Boolean, because the cast throws for anything else, null
     * included.
     */
    override fun onChanged(showIt: Any?) {
        onChanged(showIt as Boolean)
    }

    fun onChanged(showIt: Boolean) {
        // Nothing happens once the context has been garbage-collected.
        activity.get()?.let {
            if (showIt) {
                it.startActivity(Intent(it, PhonePermissionActivity::class.java))
            }
        }
    }
}
