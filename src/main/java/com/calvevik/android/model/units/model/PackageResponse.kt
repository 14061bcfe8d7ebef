package com.calvevik.android.model.units.model

import f7.c_2

/**
 * Wraps the package under data, which may be null.
 */
data class PackageResponse(
    @c_2("data") val data: PackageDataResponse?
)
