package com.calvevik.one.core.data.result.cache.summary

import androidx.room.Embedded
import androidx.room.Relation
import com.calvevik.one.core.data.result.cache.result.ResultEntity

/**
 * result is null when no ResultEntity has a resultSummaryId equal to this summary's id.
 */
data class SummaryAndResult(
    @Embedded var summary: ResultSummaryEntity,

    @Relation(parentColumn = "id", entityColumn = "resultSummaryId") var result: ResultEntity?
)
