@file:JvmName("YouTubeConfigurationRawKt")

package com.calvevik.one.core.model.domain.configuration

import com.calvevik.one.core.scheduler.YouTubeConfiguration

// Missing values fall back to: disabled, empty url, 10000 ms maximum time, range 0
fun YouTubeConfigurationRaw?.youTubeConfiguration(): YouTubeConfiguration =
    if (this != null) {
        YouTubeConfiguration(
            enabled ?: false,
            url ?: "",
            maximumTime ?: 10000L,
            range ?: 0L,
            maximumTimeConclusion
        )
    } else {
        // A null raw object yields YouTubeConfiguration.default rather than the per-field
        // fallbacks above.
        YouTubeConfiguration.default
    }
