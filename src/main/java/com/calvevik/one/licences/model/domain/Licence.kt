/*
 * Describes one licence entry, filled by Gson from the JSON keys name, url and license, and
 * identified in recycler lists by its name.
 */
package com.calvevik.one.licences.model.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.one.core.base.RecyclerItem

data class Licence(
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("url")
    val url: String,
    @Expose
    @SerializedName("license")
    val license: String
) : RecyclerItem() {

    override val identifier: String
        get() = name
}
