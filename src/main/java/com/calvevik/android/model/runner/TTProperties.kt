package com.calvevik.android.model.runner

import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.network.clientBuilder.model.RealSpeedRegion
import java.io.Serializable

/**
 * Parameters required for triggered testing tests for example.
 * @param token Token handed to the web socket client
 */
class TTProperties(val token: String?, val unitId: Int?, val region: RealSpeedRegion? = null) : ITestProperties, Serializable
