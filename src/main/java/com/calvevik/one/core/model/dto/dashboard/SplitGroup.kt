/*
 * One split of metric data, given by type, identifier and label, all nullable strings read by Gson
 * from same-named keys.
 */
package com.calvevik.one.core.model.dto.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SplitGroup(
        @SerializedName("splitType")
        @Expose
        val splitType: String?,
        @SerializedName("splitIdentifier")
        @Expose
        val splitIdentifier: String?,
        @SerializedName("splitLabel")
        @Expose
        val splitLabel: String?
)
