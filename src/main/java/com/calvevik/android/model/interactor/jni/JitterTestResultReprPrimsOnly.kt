/*
 * Jitter result carrying its status as a plain Int, so every field is a primitive or String, ready
 * for enum conversion.
 */
package com.calvevik.android.model.interactor.jni

data class JitterTestResultReprPrimsOnly(
  val success: Boolean,
  val cancelled: Boolean,

  val progress: Double,

  val statusCodeEnumAsInt: Int,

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
) {
}
