package com.calvevik.android.util

/**
 * A host name (RFC 1123 labels of letters, digits and hyphens, 1 to 63 characters, not starting or
 * ending with a hyphen, at most 253 characters in all) or an IPv4 address. A scheme, port or path
 * makes it invalid.
 */
fun isHostnameValid(hostname: String): Boolean =
    hostname.length in 1..253 &&
        hostname.split('.').all { LABEL.matches(it) }

@JvmName("isHostnameValidExtension")
fun String.isHostnameValid(): Boolean = isHostnameValid(this)

private val LABEL = Regex("[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?")
