package com.calvevik.one.results.model

import com.calvevik.one.core.ext.iconResId
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.results.model.impl.HeaderItem
import com.calvevik.one.results.model.impl.ResultItem

/**
 * The icon of the connection a result ran on: Wi-Fi or mobile.
 */
fun ResultEntity.connectionIcon(): Int = ConnectionType.toConnectionType(connectionType).iconResId()

fun ResultEntity.toResultItem() = ResultItem(
    id = id,
    icon = connectionIcon(),
    time = localDatetime?.substringAfter('T')?.take(5),
    connectionName = connectionName,
    download = downloadResultEntity?.getFormattedThroughput(3),
    upload = uploadResultEntity?.getFormattedThroughput(3),
    latency = latencyResultEntity?.getFormattedLatency(3),
    latitude = latitude,
    longitude = longitude,
)

/**
 * Newest first, with a header before the first result of each day.
 */
fun List<ResultEntity>.toListItems(): List<IListItem> =
    sortedByDescending { it.localDatetime }
        .groupBy { it.localDatetime?.substringBefore('T').orEmpty() }
        .flatMap { (day, results) -> listOf(HeaderItem(day)) + results.map { it.toResultItem() } }
