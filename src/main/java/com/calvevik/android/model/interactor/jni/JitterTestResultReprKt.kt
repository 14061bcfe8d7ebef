/*
 * Turns the all-primitive jitter result into JitterTestResultRepr, copying each field unchanged
 * except the status Int, which becomes an enum constant; JvmName keeps the JVM class name
 * JitterTestResultReprKt rather than JitterTestResultReprKtKt.
 */
@file:JvmName("JitterTestResultReprKt")

package com.calvevik.android.model.interactor.jni

val TAG = "JitterTestResultRepr"

fun JitterTestResultReprFromCpp(jitterTestResultReprPrimsOnly: JitterTestResultReprPrimsOnly): JitterTestResultRepr {
  // The Int indexes values(), so 2 gives SKD_INCORRECT_UDP_PORT, and anything outside 0 to 12
  // throws ArrayIndexOutOfBoundsException.
  return JitterTestResultRepr(
    jitterTestResultReprPrimsOnly.success,
    jitterTestResultReprPrimsOnly.cancelled,

    jitterTestResultReprPrimsOnly.progress,

    // The native status code is the enum's ordinal
    statusCode = SKDJitterStatusCode.values()[jitterTestResultReprPrimsOnly.statusCodeEnumAsInt],

    jitterTestResultReprPrimsOnly.hostName,
    jitterTestResultReprPrimsOnly.hostAddress,
    jitterTestResultReprPrimsOnly.packetSize,
    jitterTestResultReprPrimsOnly.bitrate,
    jitterTestResultReprPrimsOnly.testDuration,

    jitterTestResultReprPrimsOnly.packetsSent,
    jitterTestResultReprPrimsOnly.packetsReceived,
    jitterTestResultReprPrimsOnly.jitter,
    jitterTestResultReprPrimsOnly.latency,
    jitterTestResultReprPrimsOnly.mos,
  )
}
