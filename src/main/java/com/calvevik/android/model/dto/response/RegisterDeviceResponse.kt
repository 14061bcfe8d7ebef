package com.calvevik.android.model.dto.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The agent id that the metrics API gives a registered installation.
 */
data class RegisterDeviceResponse(@Expose @SerializedName("agentID") val agentID: String?)
