package com.calvevik.android.extensions

import com.calvevik.android.bdc.data.api.model.request.BDCSubmitMetricsRequest
import com.google.gson.Gson

/**
 * Reads a stored V2 submission back from its JSON.
 */
fun String.toBdcSubmission(): BDCSubmitMetricsRequest? =
    Gson().fromJson(this, BDCSubmitMetricsRequest::class.java)

/**
 * The first whole number in the string, e.g. 5 in "5 packets transmitted"; throws when there is none.
 */
fun String.firstInt(): Int = Regex("-?\\d+").find(this)?.value?.toInt()
    ?: throw NumberFormatException("No number in \"$this\"")

/**
 * The first number in the string, decimals included, e.g. 0.5 in " 0.5% packet loss".
 */
fun String.firstDouble(): Double = Regex("-?\\d+(\\.\\d+)?").find(this)?.value?.toDouble()
    ?: throw NumberFormatException("No number in \"$this\"")
