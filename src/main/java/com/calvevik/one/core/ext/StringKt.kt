package com.calvevik.one.core.ext

import com.calvevik.android.extensions.toBdcSubmission
import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.model.dto.request.SubmitMetricsRequest
import com.google.gson.Gson

/**
 * Parses a stored submission as the request type of its schema version.
 */
fun String.toSubmission(schemaVersion: SKSchemaVersion): Any? = when (schemaVersion) {
    SKSchemaVersion.V1 -> Gson().fromJson(this, SubmitMetricsRequest::class.java)
    SKSchemaVersion.V2 -> toBdcSubmission()
}
