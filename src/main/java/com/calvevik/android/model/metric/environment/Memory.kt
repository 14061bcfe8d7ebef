package com.calvevik.android.model.metric.environment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Memory of the device and of this application, in kilobytes.
 */
data class Memory(
    @Expose @SerializedName("total_memory") val totalMemory: Int? = null,
    @Expose @SerializedName("available_memory") val availableMemory: Int? = null,
    @Expose @SerializedName("used_memory") val usedMemory: Int? = null,
    @Expose @SerializedName("memory_used_by_application") val memoryUsedByApplication: Int? = null
) : Serializable
