package com.calvevik.one.updateappmanager

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/**
 * The screen that an update flow runs on, held weakly.
 */
interface UpdateAppScreen {
    val activity: WeakReference<FragmentActivity>
}
