/*
 * String helpers that add a scheme, rebuild a URL in normalised form, or test for an https prefix.
 */
package com.calvevik.android.extension

import java.net.URI
import java.net.URLDecoder
import java.util.Locale

fun String.addSchemaIfMissing(): String {
    return if (this.startsWith("http://") || this.startsWith("https://")) this
    else "https://$this"
}

fun String.canonicalizeUrl(): String? {
    return try {
        // The string is percent-decoded before parsing, so a decoded character that URI rejects,
        // such as a space, ends in the null branch.
        val uri = URI(URLDecoder.decode(this, "UTF-8")).normalize()

        // Only the scheme and host are lowercased; the path, query and fragment keep their case.
        URI(
            uri.scheme?.lowercase(Locale.ROOT) ?: "https",
            uri.userInfo,
            uri.host?.lowercase(Locale.ROOT),
            uri.port,
            uri.path,
            uri.query,
            uri.fragment,
        ).toASCIIString()
    } catch (exception: Exception) {
        exception.printStackTrace()
        null
    }
}

fun String.isHttpsUrl(): Boolean {
    // Seven or fewer characters can't hold the eight-character prefix, and this check keeps
    // substring from throwing.
    return if (this.length <= 7) {
        false
    } else {
        val schemePart = this.substring(0, 8)
        schemePart.equals("https://", ignoreCase = true)
    }
}
