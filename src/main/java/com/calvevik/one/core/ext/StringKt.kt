package com.calvevik.one.core.ext

import com.calvevik.android.extensions.toBdcSubmission
import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.model.dto.request.SubmitMetricsRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Parses a stored submission as the request type of its schema version.
 */
fun String.toSubmission(schemaVersion: SKSchemaVersion): Any? = when (schemaVersion) {
    SKSchemaVersion.V1 -> Gson().fromJson(this, SubmitMetricsRequest::class.java)
    SKSchemaVersion.V2 -> toBdcSubmission()
}

/**
 * Parses a JSON array into a list of the given type.
 */
fun <T> String.serialiseJsonList(type: Class<T>): List<T> =
    Gson().fromJson(this, TypeToken.getParameterized(List::class.java, type).type)

/**
 * True when the text is made of digits only, however many.
 */
fun String.isNumeric(): Boolean = isNotEmpty() && all { it.isDigit() }
