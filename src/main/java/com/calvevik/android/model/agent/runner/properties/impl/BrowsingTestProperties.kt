/*
 * Immutable browsing-test settings; prefetchNameLookup is 1 unless given, and data-class equality
 * compares all four values.
 */
package com.calvevik.android.model.agent.runner.properties.impl

import com.calvevik.android.model.agent.runner.properties.ITestProperties
import java.io.Serializable

data class BrowsingTestProperties(
    val baseUrl: String,
    val connectionTimeout: Long,
    val transferTimeout: Long,
    val prefetchNameLookup: Int = 1
) : ITestProperties,
    Serializable
