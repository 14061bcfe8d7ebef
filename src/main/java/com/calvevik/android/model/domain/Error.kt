package com.calvevik.android.model.domain

import f7.Json

/**
 * Both fields default to null, so callers must handle an absent violations list.
 */
data class Error(
    @Json("violations")
    val violations: List<Violation>? = null,
    @Json("code")
    val code: String? = null
)
