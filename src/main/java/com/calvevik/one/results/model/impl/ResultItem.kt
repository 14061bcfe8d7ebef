package com.calvevik.one.results.model.impl

import androidx.annotation.DrawableRes
import com.calvevik.one.results.model.IListItem

/**
 * One stored result as a list row: id is the result's local id, icon its connection type's icon.
 */
data class ResultItem(
    val id: Long?,
    @DrawableRes val icon: Int?,
    val time: String?,
    val connectionName: String?,
    val download: String?,
    val upload: String?,
    val latency: String?,
    val latitude: Double?,
    val longitude: Double?,
) : IListItem
