/*
 * Builds validated streaming test properties and runner factories that share one
 * YoutubeNativeInteractor. The youtube native library is loaded once, when the class is first
 * initialized; its load time is logged, and a failure is only logged. properties() range-checks
 * the timing values and the video URL before wrapping the bitrate supplier. streaming() returns a
 * factory whose create() builds a YouTubeTestRunner for each descriptor.
 */
package com.calvevik.android

import android.util.Log
import android.webkit.URLUtil
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.impl.YouTubeTestRunner
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.agent.runner.properties.impl.StreamingTestProperties
import com.calvevik.android.model.interactor.impl.YoutubeNativeInteractor
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.model.domain.YouTubeResult

class YouTubeModule internal constructor(
    private val nativeInteractor: YoutubeNativeInteractor,
) : IModule {
    override val tests = listOf(STREAMING)

    companion object {
        private val TAG = YouTubeModule::class.java.simpleName

        // Validation ranges for streaming test properties.
        private val MAX_TIME_RANGE = 5..30
        // All three ranges are inclusive, and the defaults 10, 15 and 65 each fall inside them.
        private val MAX_TIME_TO_CONCLUSION_RANGE = 10..120
        private val RANGE_RANGE = 1..60

        // Created lazily and synchronized by default, so every caller shares one module and its
        // interactor.
        @JvmStatic
        val instance: YouTubeModule by lazy { YouTubeModule() }

        init {
            val startPreLoadNativeLibraryTimestamp = System.currentTimeMillis()
            loadNativeLibrary()
            val nativeLibLoadTimeMs = System.currentTimeMillis() - startPreLoadNativeLibraryTimestamp
            Log.d(TAG, "Time taken to load library: ${nativeLibLoadTimeMs}ms")
        }

        private fun loadNativeLibrary() {
            // Catching Throwable also catches UnsatisfiedLinkError, so a missing library does not
            // abort class initialization.
            try {
                System.loadLibrary("calvevik-native-lib-youtube")
                Log.d(TAG, "Loaded youtube library successfully")
            } catch (t: Throwable) {
                Log.e(TAG, "Failed to load youtube library", t)
            }
        }

        @JvmStatic
        fun properties(
            videoUrl: String,
            maxTime: Int = 10,
            range: Int = 15,
            maxTimeToConclusion: Int = 65,
            maxBitrate: () -> Int?,
            useLabMode: Boolean = false,
        ): StreamingTestProperties {
            // Checks run in this order, so with maxTime 4 and range 0 only the maxTime message is
            // thrown.
            require(maxTime in MAX_TIME_RANGE)      { "maxTime must be in range $MAX_TIME_RANGE" }
            require(range in RANGE_RANGE)           { "range must be in range $RANGE_RANGE" }
            require(maxTimeToConclusion in MAX_TIME_TO_CONCLUSION_RANGE) {
                "maxTimeToConclusion must be in range $MAX_TIME_TO_CONCLUSION_RANGE"
            }
            // The URL is only validated and then passed on unchanged. Unlike WebGetModule, there
            // is no canonicalization or https requirement here.
            require(URLUtil.isValidUrl(videoUrl)) { "videoUrl is not a valid URL" }

            // maxBitrate is not called here. The stored lambda calls it on each use and
            // substitutes the fallback only when it returns null.
            return StreamingTestProperties(
                videoUrl,
                maxTime,
                range,
                maxTimeToConclusion,
                maxBitrate = { maxBitrate() ?: 73741904 }, // fixed fallback when no bitrate is supplied
                useLabMode,
            )
        }
    }

    private constructor() : this(YoutubeNativeInteractor())

    /**
     * Each call returns a new factory. create() casts the descriptor without checking its type
     * arguments and shares this module's interactor with every runner.
     */
    fun streaming(properties: StreamingTestProperties): IRunnerFactory<TestType, ITestProperties, IResult> =
        object : RunnerFactoryImpl<TestType, ITestProperties, IResult>(STREAMING, TestTarget.INTERNET, properties) {
            override fun create(descriptor: TestDescriptor<out TestType, IResult>): IRunner<TestType, ITestProperties, IResult> =
                YouTubeTestRunner(nativeInteractor, descriptor as TestDescriptor<STREAMING, YouTubeResult>, properties)
        }
}
