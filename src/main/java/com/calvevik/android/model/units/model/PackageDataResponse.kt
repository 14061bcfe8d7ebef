/*
 * Holds one package's data as Gson maps it from JSON. Each property is bound to its snake_case key
 * by @SerializedName.
 */
package com.calvevik.android.model.units.model

import com.google.gson.annotations.SerializedName


/**
 * Every field is nullable, so a key missing from the payload leaves that property null. Kotlin
 * property names can be renamed freely, because the JSON key comes only from the annotation.
 */
data class PackageDataResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("front_name") val frontName: String?,
    @SerializedName("downstream_speed") val downstreamSpeed: Int?,
    @SerializedName("upstream_speed") val upstreamSpeed: Int?,
    @SerializedName("anon") val anon: Int?,
    @SerializedName("upstream_limit") val upstreamLimit: Int?,
    @SerializedName("downstream_limit") val downstreamLimit: Int?,
    @SerializedName("valid_from") val validFrom: Int?,
    @SerializedName("valid_to") val validTo: Int?,
    @SerializedName("technology") val technology: String?,
    @SerializedName("public_package") val publicPackage: Boolean?,
    @SerializedName("isp") val isp: Int?,
    @SerializedName("owner") val owner: Int?,
    @SerializedName("caf_tier") val cafTier: Int?
)
