/*
 * Gson model of a JSON object holding actions, ready and same-network flags, a unit id and an
 * Error; each field defaults to null when its key is absent.
 */
package com.calvevik.android.model.domain

import com.google.gson.annotations.SerializedName


data class Data(
    @SerializedName("actions")
    val actions: List<Action>? = null,
    @SerializedName("ready")
    val ready: Boolean? = null,
    @SerializedName("same_network")
    val isSameNetwork: Boolean? = null,
    @SerializedName("success ")
    val success: Boolean? = null,
    @SerializedName("unit_id")
    val id: Int? = null,
    @SerializedName("error")
    val error: Error? = null
)
