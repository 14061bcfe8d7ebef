/*
 * Gson model of one ISP record, with snake_case JSON keys mapped to camelCase properties. Every
 * field is nullable and defaults to null, so a key missing from the JSON leaves its property null.
 */
package com.calvevik.android.model.isp.model

import com.google.gson.annotations.SerializedName


data class ISPDataResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("front_name")
    val frontName: String? = null,
    @SerializedName("country")
    val country: Int? = null,
    @SerializedName("owner")
    val owner: String? = null,
    @SerializedName("packages")
    val packages: List<Int>? = null,
    @SerializedName("is_api_package_managed")
    val apiPackageManaged: Boolean? = null
)
