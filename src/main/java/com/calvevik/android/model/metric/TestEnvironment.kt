/*
 * Records the environment captured at a test's beginning and end plus the deltas between them;
 * every field defaults to null.
 */
package com.calvevik.android.model.metric

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TestEnvironment(
    @Expose @SerializedName("beginning") var beginning: Environment? = null,
    @Expose @SerializedName("end") var end: Environment? = null,
    @Expose @SerializedName("deltas") var deltas: Map<Int, Array<EnvironmentDelta>?>? = null
): Serializable {
}
