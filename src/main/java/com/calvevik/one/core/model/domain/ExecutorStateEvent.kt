/*
 * Bundles one executor update; every field is optional and defaults to null, so callers set only
 * what applies.
 */
package com.calvevik.one.core.model.domain

import com.calvevik.android.TestType
import com.calvevik.android.model.metric.result.IResult

data class ExecutorStateEvent(
    val type: TestType? = null,
    val state: ExecutorState? = null,
    val progress: String? = null,
    val value: String? = null,
    val errorCode: Int? = null,
    val result: IResult? = null
)
