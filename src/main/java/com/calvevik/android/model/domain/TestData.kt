/*
 * Pairs an optional unit id with an ActionId, read by Gson from the unit_id and action_id keys.
 */
package com.calvevik.android.model.domain

import com.google.gson.annotations.SerializedName
import com.calvevik.android.model.network.model.ActionId


data class TestData(
    @SerializedName("unit_id")
    val unitId: Int?,
    @SerializedName("action_id")
    val actionId: ActionId?,
)
