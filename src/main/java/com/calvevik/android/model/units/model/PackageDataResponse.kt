package com.calvevik.android.model.units.model

import f7.c_2

/**
 * Every field is nullable, including speeds, limits and validity bounds, so callers must handle
 * null for each.
 */
data class PackageDataResponse(
    @c_2("id") val id: Int?,
    @c_2("name") val name: String?,
    @c_2("full_name") val fullName: String?,
    @c_2("front_name") val frontName: String?,
    @c_2("downstream_speed") val downstreamSpeed: Int?,
    @c_2("upstream_speed") val upstreamSpeed: Int?,
    @c_2("anon") val anon: Int?,
    @c_2("upstream_limit") val upstreamLimit: Int?,
    @c_2("downstream_limit") val downstreamLimit: Int?,
    @c_2("valid_from") val validFrom: Int?,
    @c_2("valid_to") val validTo: Int?,
    @c_2("technology") val technology: String?,
    @c_2("public_package") val publicPackage: Boolean?,
    @c_2("isp") val isp: Int?,
    @c_2("owner") val owner: Int?,
    @c_2("caf_tier") val cafTier: Int?
)
