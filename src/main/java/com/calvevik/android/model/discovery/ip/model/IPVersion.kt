/*
 * Each IP version keeps the lowercase string that toIpVersion matches against.
 */
package com.calvevik.android.model.discovery.ip.model

enum class IPVersion(val value: String) {
    V4("v4"),
    V6("v6")
}
