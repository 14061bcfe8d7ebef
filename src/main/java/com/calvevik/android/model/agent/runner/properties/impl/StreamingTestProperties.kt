/*
 * Immutable streaming-test settings; useLabMode is false unless given.
 */
package com.calvevik.android.model.agent.runner.properties.impl

import com.calvevik.android.model.agent.runner.properties.ITestProperties
import java.io.Serializable

data class StreamingTestProperties(
    val videoUrl: String,
    val maxTime: Int,
    val range: Int,
    val maxSecToConclusion: Int,
    val maxBitrate: () -> Int,
    val useLabMode: Boolean = false
) : ITestProperties, Serializable
