/*
 * Lists the latency test kinds, each used as a LatencyTestUi identifier.
 */
package com.calvevik.one.core.view.adapter.test.model

enum class LatencyTestType {
  LATENCY,
  TT_LATENCY
}
