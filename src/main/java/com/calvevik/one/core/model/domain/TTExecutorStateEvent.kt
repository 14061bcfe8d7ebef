/*
 * Has the same fields as ExecutorStateEvent, except that errorCode is an ErrorCode rather than an
 * Int; all default to null.
 */
package com.calvevik.one.core.model.domain

import com.calvevik.android.TestType
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.metric.result.IResult

data class TTExecutorStateEvent(
    val type: TestType? = null,
    val state: ExecutorState? = null,
    val progress: String? = null,
    val value: String? = null,
    val errorCode: ErrorCode? = null,
    val result: IResult? = null
)
