/*
 * Groups four network type codes, visible only within this file.
 */
package com.calvevik.android.model.state.impl

private object NetworkType {
    const val NETWORK_TYPE_TD_GSM = 16
    const val NETWORK_TYPE_TD_SCDMA = 17
    const val NETWORK_TYPE_IWLAN = 18
    const val NETWORK_TYPE_NR = 20
}
