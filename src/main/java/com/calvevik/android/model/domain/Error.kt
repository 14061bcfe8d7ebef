/*
 * Gson model of an error's violations and code, each null when absent.
 */
package com.calvevik.android.model.domain

import com.google.gson.annotations.SerializedName


data class Error(
    @SerializedName("violations")
    val violations: List<Violation>? = null,
    @SerializedName("code")
    val code: String? = null
)
