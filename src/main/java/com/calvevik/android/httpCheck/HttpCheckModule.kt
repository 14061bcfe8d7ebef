/*
 * Defines the HTTP check test module. The properties function validates a host and a timeout
 * before it builds HttpCheckTestProperties. Those properties are then handed to httpCheck, which
 * wraps them in a runner factory aimed at the internet target. That factory's create builds an
 * HttpCheckTestRunner using ConnectionManager.instance().
 */
package com.calvevik.android.httpCheck

import com.calvevik.android.IModule
import com.calvevik.android.IRunner
import com.calvevik.android.IRunnerFactory
import com.calvevik.android.RunnerFactoryImpl
import com.calvevik.android.TestType
import com.calvevik.android.httpCheck.connection.ConnectionManager
import com.calvevik.android.httpCheck.model.HTTP_CHECK
import com.calvevik.android.httpCheck.model.HttpCheckTestProperties
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.util.InvalidHostnameException
import com.calvevik.android.util.isHostnameValid
import com.calvevik.android.httpCheck.model.HttpCheckResult

class HttpCheckModule : IModule {

    companion object {
        /**
         * Created on first access, and Kotlin's default lazy is synchronized, so concurrent first
         * callers get one instance.
         */
        @JvmStatic
        val instance: HttpCheckModule by lazy { HttpCheckModule() }
        /**
         * The range is inclusive: 1 and 60 pass, while 0 and 61 are rejected.
         */
        private val TIMEOUT_RANGE = (1..60)

        @JvmStatic
        @Throws(InvalidHostnameException::class)
        fun properties(host: String, timeoutSeconds: Int): HttpCheckTestProperties {
            // The host is checked before the timeout, so an invalid host with an out-of-range
            // timeout raises InvalidHostnameException, not IllegalArgumentException.
            if (!host.isHostnameValid()) {
                throw InvalidHostnameException(host)
            }
            if (!TIMEOUT_RANGE.contains(timeoutSeconds))
                throw IllegalArgumentException("Timeout must be in range $TIMEOUT_RANGE")
            return HttpCheckTestProperties(host, timeoutSeconds)
        }
    }

    /**
     * This module reports HTTP_CHECK as its only test type.
     */
    override val tests: List<TestType>
        get() = listOf(HTTP_CHECK)

    fun httpCheck(properties: HttpCheckTestProperties): IRunnerFactory<TestType, ITestProperties, IResult> {
        return object : RunnerFactoryImpl<TestType, ITestProperties, IResult>(HTTP_CHECK, TestTarget.INTERNET, properties) {
            override fun create(descriptor: TestDescriptor<out TestType, IResult>): IRunner<TestType, ITestProperties, IResult> {
                // The descriptor cast is unchecked because generics are erased, so a descriptor of
                // another type is not rejected at this point.
                return HttpCheckTestRunner(
                    connectionManager = ConnectionManager.instance(),
                    descriptor = descriptor as TestDescriptor<HTTP_CHECK, HttpCheckResult>,
                    properties = properties
                )
            }
        }
    }
}
