/*
 * Turns raw web-get settings, possibly null, into a WebGetConfiguration, replacing each null field
 * with a fallback.
 */
@file:JvmName("WebGetConfigurationRawKt")

package com.calvevik.one.core.model.domain.configuration

import com.calvevik.one.core.scheduler.WebGetConfiguration

fun WebGetConfigurationRaw?.webGetConfiguration(): WebGetConfiguration {
    return if (this@webGetConfiguration != null) {
        // Each null field is defaulted on its own, so a section holding only enabled true gives an
        // empty url, both timeouts 30000 and prefetchNameLookup 1.
        WebGetConfiguration(
            enabled = this@webGetConfiguration.enabled ?: false,
            url = this@webGetConfiguration.url ?: "",
            connectionTimeout = this@webGetConfiguration.connectionTimeout ?: 30000L,
            transferTimeout = this@webGetConfiguration.transferTimeout ?: 30000L,
            prefetchNameLookup = this@webGetConfiguration.prefetchNameLookup ?: 1,
        )
    } else {
        // A null section gives WebGetConfiguration.default instead of building one.
        WebGetConfiguration.default
    }
}
