/*
 * Serializable settings for an HTTP check: a host name and a timeout in seconds.
 */
package com.calvevik.android.httpCheck.model

import com.calvevik.android.model.agent.runner.properties.ITestProperties
import java.io.Serializable

data class HttpCheckTestProperties(
    val host: String,
    val timeoutSeconds: Int
) : ITestProperties, Serializable
