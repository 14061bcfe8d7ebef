package com.calvevik.android.model.dto.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The id under which the service stored a submission.
 */
data class SubmitMetricsResponse(@Expose @SerializedName("testId") val testId: String?)
