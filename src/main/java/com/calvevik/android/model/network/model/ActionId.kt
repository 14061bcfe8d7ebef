/*
 * Pairs an action id's text value with an ActionIdType.
 */
package com.calvevik.android.model.network.model

data class ActionId(
    val value: String,
    val type: ActionIdType
)
