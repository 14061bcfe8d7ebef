/*
 * Wraps another Boolean observer: each new value is passed to it first, and then the activity is
 * finished, so the wrapped handling runs before the finish.
 */
package com.calvevik.one.permission

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

internal class FinishActivityOnChangeShowBackgroundPermissionRationaleObserver(
    private val activity: AppCompatActivity,
    private val showBackgroundPermissionRationaleObserver: ShowBackgroundPermissionRationaleObserver
) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        showBackgroundPermissionRationaleObserver.onChanged(value)
        activity.finish()
    }
}
