/*
 * Gson model pairing an ActionId with a task string, both nullable.
 */
package com.calvevik.android.model.domain

import com.google.gson.annotations.SerializedName
import com.calvevik.android.model.network.model.ActionId

data class Action(
    @SerializedName("id")
    val id: ActionId?,
    @SerializedName("task")
    val task: String?
)
