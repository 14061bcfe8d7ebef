package com.calvevik.android.model.discovery.ip.model

import com.google.gson.annotations.SerializedName

/**
 * The panel that a unit belongs to; every field may be absent.
 */
data class PanelDataResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("cpe_subscription") val cpeSubscription: Boolean?
)
