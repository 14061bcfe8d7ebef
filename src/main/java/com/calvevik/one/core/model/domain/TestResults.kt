/*
 * Holds one test run's results as Gson reads or writes them, with each field bound to its JSON
 * key.
 */
package com.calvevik.one.core.model.domain

import com.google.gson.annotations.SerializedName
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.domain.LatencyResult
import com.calvevik.android.model.domain.WebBrowsingResult
import com.calvevik.android.model.domain.YouTubeResult


/**
 * Every field is nullable, so a missing key leaves it null; upload and download share HttpResult
 * and differ only by key.
 */
data class TestResults(
    @SerializedName("testId") val testId: String?,
    @SerializedName("isCached") val isCached: Boolean?,
    @SerializedName("youtube") val youTubeResult: YouTubeResult?,
    @SerializedName("www") val browsingResult: WebBrowsingResult?,
    @SerializedName("upload") val uploadResult: HttpResult?,
    @SerializedName("download") val downloadResult: HttpResult?,
    @SerializedName("latency") val latencyResult: LatencyResult?,
)
