/*
 * Plain value pair of provider name and network type, compared by value.
 */
package com.calvevik.one.core.network

data class NetworkStatusInfo(
    val provider: String,
    val networkType: String
)
