/*
 * Gson-parsed metric response holding optional split groups and an optional list of dated values;
 * either list may be null.
 */
package com.calvevik.one.core.model.dto.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MetricData(
        @SerializedName("splitGroup")
        @Expose
        val splitGroup: ArrayList<SplitGroup>?,
        @SerializedName("metricData")
        @Expose
        val data: ArrayList<MetricDataPoint>?
)
