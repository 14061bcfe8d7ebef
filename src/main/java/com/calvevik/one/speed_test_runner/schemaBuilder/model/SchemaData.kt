/*
 * Pairs the runner factories that make up a schema with the server they target, which may be
 * absent.
 */
package com.calvevik.one.speed_test_runner.schemaBuilder.model

import com.calvevik.android.IRunnerFactory
import com.calvevik.android.TestType
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.network.server.Server

/**
 * A null server means no host was resolved for this schema.
 */
data class SchemaData(
    val schema: List<IRunnerFactory<TestType, ITestProperties, IResult>>,
    val server: Server?
)
