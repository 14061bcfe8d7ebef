package com.calvevik.android.model.domain

import com.calvevik.android.model.network.model.ActionId
import f7.Json

/**
 * Both fields are nullable, so a payload missing either one still maps.
 */
data class Action(
    @Json("id")
    val id: ActionId?,
    @Json("task")
    val task: String?
)
