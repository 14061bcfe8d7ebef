/*
 * Builds the ordered list of test runner factories for a session. Each build reads the
 * test_schedule JSON from remote config and asks ServerManager for a host from its server list
 * URL. It then picks factories by the SchemaOptions case and by whether a host was found. Device
 * tests (download, upload, latency and web browsing) take their settings from the parsed config,
 * with fixed defaults when a section or field is missing. Trigger tests only need the unit id and
 * an access token.
 */
package com.calvevik.one.speed_test_runner.schemaBuilder

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.android.HttpModule
import com.calvevik.android.IRunnerFactory
import com.calvevik.android.PerformanceModule
import com.calvevik.android.TTModule
import com.calvevik.android.TestType
import com.calvevik.android.WebGetModule
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.runner.TTProperties
import com.calvevik.android.model.tokenManager.TokenManager
import com.calvevik.one.core.ext.download
import com.calvevik.one.core.ext.latency
import com.calvevik.one.core.ext.upload
import com.calvevik.one.core.ext.webGet
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.speed_test_runner.schemaBuilder.model.SchemaData
import com.calvevik.one.speed_test_runner.schemaBuilder.model.SchemaOptions
import com.calvevik.one.speed_test_runner.serverManager.ServerManager
import javax.inject.Inject

class SchemaBuilderImpl @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val serverManager: ServerManager,
    private val httpModule: HttpModule,
    private val performanceModule: PerformanceModule,
    private val triggerTestModule: TTModule,
    private val tokenManager: TokenManager,
    private val webGetModule: WebGetModule
): SchemaBuilder {

    /**
     * All with a host gives seven entries, or six without a web URL. All with no host gives the
     * three trigger tests plus web get when it is configured. DeviceOnly with no host may give an
     * empty list. TriggerOnly ignores the host, though the lookup still runs.
     */
    override fun build(options: SchemaOptions): SchemaData {
        val config = testConfig()
        val server = serverManager.getHost(config.serverListUrl)
        val host = server?.hostname?.toString()

        val schema = when (options) {
            is SchemaOptions.All -> if (host != null) allTestsSchema(config, host, options.unitId) else triggerOnlySchema(options.unitId) + listOfNotNull(buildWebGetTestConfig(config))
            is SchemaOptions.DeviceOnly -> if (host != null) deviceOnlySchema(config, host) else listOfNotNull(buildWebGetTestConfig(config))
            is SchemaOptions.TriggerOnly -> triggerOnlySchema(options.unitId)
        }

        // The server is passed through as returned, null included.
        return SchemaData(
            schema,
            server
        )
    }

    private fun testConfig(): RemoteScheduleConfiguration {
        // Parsed afresh on every build from the current remote config value.
        val remoteConfiguration = Gson().fromJson(firebaseRemoteConfig.getString("test_schedule"), RemoteScheduleConfiguration::class.java)


        return remoteConfiguration
    }

    /**
     * Interleaves each device test with its trigger counterpart in the order download, upload,
     * latency, then web get; listOfNotNull drops only the web get entry when it has no URL.
     */
    private fun allTestsSchema(config: RemoteScheduleConfiguration, host: String, unitId: Int): List<IRunnerFactory<TestType, ITestProperties, IResult>> {
        return listOfNotNull(
            buildDownloadTestConfig(config, host),
            buildTriggerDownloadTestConfig(unitId),
            buildUploadTestConfig(config, host),
            buildTriggerUploadTestConfig(unitId),
            buildLatencyTestConfig(config, host),
            buildTriggerLatencyTestConfig(unitId),
            buildWebGetTestConfig(config)
        )
    }

    /**
     * Same as allTestsSchema minus the trigger tests, so it needs no unit id.
     */
    private fun deviceOnlySchema(config: RemoteScheduleConfiguration, host: String): List<IRunnerFactory<TestType, ITestProperties, IResult>> {
        return listOfNotNull(
            buildDownloadTestConfig(config, host),
            buildUploadTestConfig(config, host),
            buildLatencyTestConfig(config, host),
            buildWebGetTestConfig(config)
        )
    }

    private fun triggerOnlySchema(unitId: Int): List<IRunnerFactory<TestType, ITestProperties, IResult>> {
        // Uses listOf because none of the trigger builders can return null.
        return listOf(
            buildTriggerDownloadTestConfig(unitId),
            buildTriggerUploadTestConfig(unitId),
            buildTriggerLatencyTestConfig(unitId)
        )
    }

    private fun buildDownloadTestConfig(config: RemoteScheduleConfiguration, host: String): IRunnerFactory<TestType, ITestProperties, IResult> {
        val c = config.download()
        // A missing download section or field falls back to port 80 and one connection.
        val port = c?.port ?: 80
        // The config duration is divided by 1000 and truncated, so 7500 becomes 7; a missing
        // section or duration gives 10.
        val duration = (c?.duration?.toDouble()?.div(1000.0))?.toInt() ?: 10
        val stream = c?.threads ?: 1
        val progress = 0.5f
        return httpModule.download(
            properties = HttpModule.properties(
                host = host,
                port = port,
                duration = duration,
                numConcurrentConnections = stream,
                updateIntervalSecs = progress
            )
        )
    }

    private fun buildUploadTestConfig(config: RemoteScheduleConfiguration, host: String): IRunnerFactory<TestType, ITestProperties, IResult> {
        val c = config.upload()

        val port = c?.port ?: 80
        // Same derivation and defaults as the download test: 2900 becomes 2, and an absent value
        // gives 10.
        val duration = (c?.duration?.toDouble()?.div(1000.0))?.toInt() ?: 10
        val stream = c?.threads ?: 1
        val progress = 0.5f

        return httpModule.upload(
            properties = HttpModule.properties(
                host = host,
                port = port,
                duration = duration,
                numConcurrentConnections = stream,
                updateIntervalSecs = progress
            )
        )
    }

    private fun buildLatencyTestConfig(config: RemoteScheduleConfiguration, host: String): IRunnerFactory<TestType, ITestProperties, IResult> {

        val c = config.latency()

        val port = c?.port ?: 80
        // Left null when absent and passed on as is; the remaining arguments are fixed and ignore
        // the config.
        val packetCount = c?.packetCount

        return performanceModule.latency(
            properties = PerformanceModule.properties(
                host,
                port,
                packetCount,
                25000,
                99,
                50000,
                0.5f
            )
        )
    }

    private fun buildWebGetTestConfig(config: RemoteScheduleConfiguration): IRunnerFactory<TestType, ITestProperties, IResult>? {
        val c = config.webGet()
        // Without a URL there is no browsing test.
        val site = c?.url ?: return null
        // Timeouts are divided by 1000 and truncated to Long, so 4500 becomes 4; absent values
        // default to 30.
        val timeout = c?.connectionTimeout?.let { (it / 1000).toLong() } ?: 30L

        val pageTimeout = c?.transferTimeout?.let { (it / 1000).toLong() } ?: 30L
        // The name lookup prefetch defaults to 1 when the config omits it.
        val dns = c?.prefetchNameLookup ?: 1
        return webGetModule.browsing(properties = WebGetModule.properties(
            baseUrl = site,
            connectionTimeout = timeout,
            transferTimeout = pageTimeout,
            prefetchNameLookup = dns
        ))
    }

    private fun buildTriggerDownloadTestConfig(unitId: Int): IRunnerFactory<TestType, ITestProperties, IResult> {
        return triggerTestModule.triggerDownload(properties = triggerTestProperties(unitId))
    }

    private fun buildTriggerUploadTestConfig(unitId: Int): IRunnerFactory<TestType, ITestProperties, IResult> {
        return triggerTestModule.triggerUpload(properties = triggerTestProperties(unitId))
    }

    private fun buildTriggerLatencyTestConfig(unitId: Int): IRunnerFactory<TestType, ITestProperties, IResult> {
        return triggerTestModule.triggerLatency(properties = triggerTestProperties(unitId))
    }

    /**
     * Requests the access token on each call, so a schema with all three trigger tests asks
     * TokenManager three times.
     */
    private fun triggerTestProperties(unitId: Int): TTProperties {
        return TTModule.properties(
            tokenManager.accessToken(),
            unitId
        )
    }
}
