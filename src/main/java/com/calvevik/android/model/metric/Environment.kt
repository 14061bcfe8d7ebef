package com.calvevik.android.model.metric

import com.calvevik.android.model.metric.environment.CrossTraffic
import com.calvevik.android.model.metric.environment.Dhcp
import com.calvevik.android.model.metric.environment.Location
import com.calvevik.android.model.metric.environment.Memory
import com.calvevik.android.model.metric.environment.Network
import com.calvevik.android.model.metric.environment.Other
import com.calvevik.android.model.metric.environment.Telephony
import com.calvevik.android.model.metric.environment.Wifi
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The environment sampled at one point of a test; the agent diffs two of them into deltas.
 */
data class Environment(
    @Expose @SerializedName("telephony") var telephony: Telephony? = null,
    @Expose @SerializedName("other") var other: Other? = null,
    @Expose @SerializedName("device") var device: Memory? = null,
    @Expose @SerializedName("wifi") var wifi: Wifi? = null,
    @Expose @SerializedName("dhcp") var dhcp: Dhcp? = null,
    @Expose @SerializedName("network") var network: Network? = null,
    @Expose @SerializedName("location") var location: Location? = null,
    @Expose @SerializedName("cross_traffic") var crossTraffic: CrossTraffic? = null
) : Serializable
