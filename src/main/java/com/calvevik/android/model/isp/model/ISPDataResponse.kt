package com.calvevik.android.model.isp.model

import f7.c_2

/**
 * Null defaults allow building with only some fields. The JSON names for fullName, frontName and
 * apiPackageManaged differ from the property names.
 */
data class ISPDataResponse(
    @c_2("id")
    val id: Int? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("full_name")
    val fullName: String? = null,
    @c_2("front_name")
    val frontName: String? = null,
    @c_2("country")
    val country: Int? = null,
    @c_2("owner")
    val owner: String? = null,
    @c_2("packages")
    val packages: List<Int>? = null,
    @c_2("is_api_package_managed")
    val apiPackageManaged: Boolean? = null
)
