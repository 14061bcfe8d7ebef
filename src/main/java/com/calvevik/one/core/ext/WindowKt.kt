package com.calvevik.one.core.ext

import android.content.Context
import android.os.PowerManager
import android.view.Window
import android.view.WindowManager

/**
 * Keeps the screen on while lock is true, so a test run is not cut short by the screen turning off.
 */
fun Window.screenLock(lock: Boolean) {
    if (lock) addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) else clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/**
 * A partial wake lock, already held, that keeps the CPU running for a test run; it is let go after
 * ten minutes at the latest.
 */
fun Context.wakeLock(): PowerManager.WakeLock =
    (getSystemService(Context.POWER_SERVICE) as PowerManager)
        .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "calvevik:executor")
        .apply { acquire(10 * 60 * 1000L) }

