/*
 * Holds one latency row's nullable latency, packet loss and jitter texts plus loading and error
 * flags, with its type as the key.
 */
package com.calvevik.one.core.view.adapter.test.model

import com.calvevik.one.core.base.RecyclerItem

data class LatencyTestUi(
  val latency: String?,
  val packetLoss: String?,
  val jitter: String?,
  val loading: Boolean,
  val error: Boolean,
  val type: LatencyTestType
) : RecyclerItem() {

  override val identifier get() = type
}
