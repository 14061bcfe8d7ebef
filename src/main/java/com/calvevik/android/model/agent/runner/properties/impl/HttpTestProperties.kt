/*
 * Immutable holder filling every IHttpTestProperties value through its constructor; copy() derives
 * variants with selected fields changed.
 */
package com.calvevik.android.model.agent.runner.properties.impl

import com.calvevik.android.model.agent.runner.properties.IHttpTestProperties
import java.io.Serializable

data class HttpTestProperties(
    override val host: String?,
    override val port: Int,
    override val duration: Int,
    override val numConcurrentConnections: Int,
    override val updateInterval: Float,
    override val maximumTransferSize: Int,
    override val binarySubdirectory: String,
    override val binarySize: Int,
    override val timeoutSeconds: Int?
) : IHttpTestProperties,
    Serializable
