package com.calvevik.one.maps.ext

import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.maps.presentation.view.ResultMarkerItem
import com.calvevik.one.results.model.connectionIcon

/**
 * Only for results that hold a location (ResultEntity.isValid).
 */
fun ResultEntity.toMarkerItem() = ResultMarkerItem(
    serverId = serverId,
    localDateTime = localDatetime,
    isScheduled = isScheduled,
    latitude = latitude!!,
    longitude = longitude!!,
    testId = id,
    icon = connectionIcon(),
    connectionName = connectionName,
    connectionType = connectionType,
)
