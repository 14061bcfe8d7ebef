/*
 * Resolves theme and resource colors, opens URLs and system settings screens, and turns broadcast
 * registration into an Rx stream. The broadcast stream registers a receiver when subscribed and
 * unregisters it when disposed, with subscription and delivery both on the Android main thread.
 * The string overload builds a single-action filter and delegates to the filter version.
 */
package com.calvevik.one.core.ext

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.Settings
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.color.MaterialColors
import com.calvevik.one.core.R
import io.reactivex.Observable

@ColorInt
fun Context.getColorValue(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

@ColorInt
inline fun Context.getAttributeColor(@AttrRes attrRes: Int, @ColorRes defaultColorRes: Int = R.color.icon_default) = MaterialColors.getColor(this, attrRes, getColorValue(defaultColorRes))

inline fun Context.openUrl(url: String) = this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

inline fun Context.openSettings() {
    val intent = Intent()
    intent.action = Settings.ACTION_SETTINGS
    startActivity(intent)
}

inline fun Context.openAppSystemSettings() {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    // The details screen needs a package URI naming which app to show; here it is this app's own
    // package.
    intent.data = Uri.fromParts("package", packageName, null)
    startActivity(intent)
}

inline fun Context.openLocationSettings() {
    val intent = Intent()
    intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
    startActivity(intent)
}

fun Context.observeBroadcasts(intentFilter: IntentFilter): Observable<Intent> =
    Observable.create<Intent> { emitter ->
        // Forwards every matching broadcast into the stream
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                emitter.onNext(intent)
            }
        }
        // Disposing the subscription unregisters the receiver, so registration lasts exactly as
        // long as the stream.
        emitter.setCancellable { this.unregisterReceiver(receiver) }

        // Nothing calls onComplete, so the stream emits until it is disposed.
        registerReceiver(receiver, intentFilter)
    }.subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

fun Context.observeBroadcasts(action: String): Observable<Intent> =
    observeBroadcasts(IntentFilter(action))
