/*
 * Turns raw upload settings, possibly null, into an UploadConfiguration, filling each missing
 * field with a fallback.
 */
@file:JvmName("UploadConfigurationRawKt")

package com.calvevik.one.core.model.domain.configuration

import com.calvevik.one.core.scheduler.UploadConfiguration

fun UploadConfigurationRaw?.uploadConfiguration(): UploadConfiguration {
    // Each null field is defaulted on its own, so {threads: 5} gives enabled false, threads 5,
    // port 6500 and duration 10.
    return if (this@uploadConfiguration != null) {
        UploadConfiguration(
            enabled = this@uploadConfiguration.enabled ?: false,
            threads = this@uploadConfiguration.threads ?: 3,
            port = this@uploadConfiguration.port ?: 6500,
            duration = this@uploadConfiguration.duration?: 10L
        )
    } else {
        // A null section gives UploadConfiguration.default rather than the per-field fallbacks.
        UploadConfiguration.default
    }
}
