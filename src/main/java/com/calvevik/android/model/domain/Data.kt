package com.calvevik.android.model.domain

import f7.Json

/**
 * Every field defaults to null, so Data() with no arguments is valid.
 */
data class Data(
    @Json("actions")
    val actions: List<Action>? = null,
    @Json("ready")
    val ready: Boolean? = null,
    @Json("same_network")
    val isSameNetwork: Boolean? = null,
    @Json("success ")
    val success: Boolean? = null,
    @Json("unit_id")
    val id: Int? = null,
    @Json("error")
    val error: Error? = null
)
