/*
 * Pairs a code string with a unit id; each defaults to null when not given.
 */
package com.calvevik.android.model.domain

import com.google.gson.annotations.SerializedName


data class Violation(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("unit_id")
    val unitId: Int? = null,
)
