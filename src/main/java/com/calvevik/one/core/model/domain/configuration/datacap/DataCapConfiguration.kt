/*
 * Holds data-cap settings and usage counters as immutable values.
 */
package com.calvevik.one.core.model.domain.configuration.datacap

import com.calvevik.one.core.model.domain.DataCap

/**
 * A no-argument instance means first run, cap enabled at CAP_1GB, reset day 1, zero usage.
 */
data class DataCapConfiguration(
    val isFirstRun: Boolean = true,
    val dataCapEnabled: Boolean = true,
    val dataCapValue: Long = DataCap.CAP_1GB.capValue,
    val dataCapResetDay: Int = 1,
    val dataCapResetEpoch: Long = 0L,
    val dataCapMonthlyUsage: Long = 0L,
    val dataCapTotalUsage: Long = 0L
)
