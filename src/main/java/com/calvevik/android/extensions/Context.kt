/*
 * Context helpers that ask the platform for a permission's grant state, the display's pixel size
 * and the WebView default user agent.
 */
package com.calvevik.android.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.core.content.ContextCompat

fun Context.checkPermissionStatus(permission: String): Boolean {
    // Any result other than PERMISSION_GRANTED yields false.
    return ContextCompat.checkSelfPermission(this, permission) ==
            PackageManager.PERMISSION_GRANTED
}

fun Context.getScreenResolution() : String {
    val wm = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val mDisplay = wm.defaultDisplay
    val point = Point();
    // getRealSize reports the full display, so a 1080 by 2400 panel returns "1080x2400".
    mDisplay.getRealSize(point);
    return "${point.x}x${point.y}"
}

fun Context.getUserAgent() : String{
    return WebSettings.getDefaultUserAgent(this)
}
