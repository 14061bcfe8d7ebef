package com.calvevik.android.model.discovery.ip.model

import com.google.gson.annotations.SerializedName

/**
 * Wraps the panel under data, which may be null.
 */
data class PanelResponse(
    @SerializedName("data") val panelData: PanelDataResponse?
)
