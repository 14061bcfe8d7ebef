package com.calvevik.one.core.ext

import com.calvevik.android.extensions.toBdcSubmission
import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.model.dto.request.SubmitMetricsRequest
import android.util.Base64
import android.util.Patterns
import com.calvevik.one.core.model.dto.authorization.AccessToken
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

/**
 * The claims of a JSON web token (its middle, base64url part); null when it is not one.
 */
fun String.processToken(): AccessToken? = try {
    val payload = String(Base64.decode(split('.')[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
    Gson().fromJson(payload, AccessToken::class.java)
} catch (e: Exception) {
    null
}

/**
 * The string, or null when it is empty.
 */
fun String.valueOrNull(): String? = takeIf { it.isNotEmpty() }

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Ten digits as a US number is written, such as 555-123-4567 or (555) 123 4567, with an optional
 * +1 country code.
 */
fun String.isValidUSPhone(): Boolean =
    Regex("""^(\+?1[-. ]?)?\(?\d{3}\)?[-. ]?\d{3}[-. ]?\d{4}$""").matches(this)
