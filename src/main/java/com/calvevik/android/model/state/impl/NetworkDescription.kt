/*
 * Pairs a cellular technology label with a subtype name; either may be null.
 */
package com.calvevik.android.model.state.impl

data class NetworkDescription(
    val cellularTechnology: String?,
    val subTypeName: String?
)
