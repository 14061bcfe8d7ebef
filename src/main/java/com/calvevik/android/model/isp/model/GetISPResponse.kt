package com.calvevik.android.model.isp.model

import f7.c_2

/**
 * Every field is nullable, so callers must null-check code, message and data before use.
 */
data class GetISPResponse(
    @c_2("code")
    val code: String?,
    @c_2("message")
    val message: String?,
    @c_2("data")
    val data: ISPDataResponse?
)
