package com.calvevik.android.model.units.model

import com.google.gson.annotations.SerializedName
import com.calvevik.android.model.discovery.ip.model.PanelResponse
import com.calvevik.android.model.isp.model.GetISPResponse

/**
 * Each property is filled from the quoted key rather than its own name, so frontName reads
 * "front_name". Only id, base and mac are non-null without defaults; every
 * other field may be absent and defaults to null.
 */
data class UnitDataResponse(
    @SerializedName("panel") val panelResponse: PanelResponse? = null,
    @SerializedName("isp") val ispResponse: GetISPResponse? = null,
    @SerializedName("package") val packageResponse: PackageResponse? = null,
    @SerializedName("id") val id: Int,
    @SerializedName("front_name") val frontName: Int? = null,
    @SerializedName("base") val base: String,
    @SerializedName("mac") val mac: String,
    @SerializedName("user") val user: Int? = null,
    @SerializedName("serial_number") val serialNumber: String? = null,
    @SerializedName("package_version") val packageVersion: String? = null,
    @SerializedName("location") val location: Int? = null,
    @SerializedName("router_mode") val routerMode: String? = null,
    @SerializedName("lmap_config") val lmapConfig: Int? = null,
    @SerializedName("cpe_subscription") val cpeSubscription: String? = null,
    @SerializedName("is_cpe") val isCpe: Boolean? = null,
    @SerializedName("exclude_from_metrics") val excludeFromMetrics: Boolean? = null,
    @SerializedName("alias") val alias: String? = null,
    @SerializedName("cpe_subscription_expiration") val cpeSubscriptionExpiration: String? = null,
    @SerializedName("is_tt_compatible") val isTtCompatible: Boolean? = null,
)
