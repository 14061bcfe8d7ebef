/*
 * Holds one named environment value as text before and after a test, serialized by Gson through
 * its exposed fields.
 */
package com.calvevik.android.model.metric

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EnvironmentDelta(
    @Expose @SerializedName("name") var name: String?,
    @Expose @SerializedName("before") var before: String?,
    @Expose @SerializedName("after") var after: String?
): Serializable {
}
