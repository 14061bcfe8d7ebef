/*
 * Jitter test result whose status is a typed SKDJitterStatusCode; JitterTestResultReprFromCpp
 * builds it from JitterTestResultReprPrimsOnly.
 */
package com.calvevik.android.model.interactor.jni

data class JitterTestResultRepr(
  val success: Boolean,
  val cancelled: Boolean,

  val progress: Double,

  val statusCode: SKDJitterStatusCode,

  val hostName: String,
  val hostAddress: String,
  val packetSize: Int,
  val bitrate: Int,
  val testDuration: Int,

  val packetsSent: Int,
  val packetsReceived: Int,
  val jitter: Double,
  val latency: Double,
  val mos: Double,
)
