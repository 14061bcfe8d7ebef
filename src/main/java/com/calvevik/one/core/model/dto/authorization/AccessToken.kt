package com.calvevik.one.core.model.dto.authorization

import com.calvevik.one.core.model.domain.Unit
import com.google.gson.annotations.SerializedName

/**
 * The claims of an access token that the app reads: the units its holder may see.
 */
data class AccessToken(
    @SerializedName("accessibles") val accessibles: Accessibles?
)

data class Accessibles(
    @SerializedName("units") val units: List<Unit>?
)
