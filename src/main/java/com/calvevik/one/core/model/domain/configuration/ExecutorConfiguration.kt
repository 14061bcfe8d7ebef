/*
 * Five flags record which kinds of test an executor includes.
 */
package com.calvevik.one.core.model.domain.configuration

import com.calvevik.one.core.ext.toInt
import java.io.Serializable

data class ExecutorConfiguration(
    val includeLatency: Boolean,
    val includeDownload: Boolean,
    val includeUpload: Boolean,
    val includeYouTube: Boolean,
    val includeWebGet: Boolean
) : Serializable {
    /**
     * Adds toInt of all five flags, so the result rests on how that extension maps true and false.
     */
    val size: Int
        get() = includeLatency.toInt() + includeDownload.toInt() + includeUpload.toInt() + includeYouTube.toInt() + includeWebGet.toInt()
}
