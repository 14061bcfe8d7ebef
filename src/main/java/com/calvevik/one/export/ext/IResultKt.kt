/*
 * Strips intermediates, the per-snapshot other and deltas data, and Wi-Fi SSIDs from a result in
 * place; a null receiver is left alone.
 */
package com.calvevik.one.export.ext

import com.calvevik.android.model.metric.result.IResult

internal fun IResult?.sanitize() {
    this?.intermediates = null
    this?.environment?.apply {
        beginning?.other = null
        beginning?.wifi = beginning?.wifi?.copy(ssid = null)
        end?.other = null
        end?.wifi = end?.wifi?.copy(ssid = null)
        deltas = null
    }
}
