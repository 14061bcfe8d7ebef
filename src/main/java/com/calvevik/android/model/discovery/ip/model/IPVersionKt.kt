/*
 * Maps "v4" or "v6" exactly to its IPVersion; any other string, even "V4", throws a plain
 * Exception.
 */
@file:JvmName("IPVersionKt")

package com.calvevik.android.model.discovery.ip.model

fun String.toIpVersion(): IPVersion = when (this) {
    IPVersion.V4.value -> IPVersion.V4
    IPVersion.V6.value -> IPVersion.V6
    else -> throw Exception("Invalid version for device: $this")
}
