/*
 * A server is needed when any of the latency, download or upload tests is enabled.
 */
package com.calvevik.one.core.ext

import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration

inline fun ExecutorConfiguration.requireServer() =
    includeLatency || includeDownload || includeUpload
