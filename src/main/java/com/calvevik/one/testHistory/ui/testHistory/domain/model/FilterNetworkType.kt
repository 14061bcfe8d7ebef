/*
 * Network-type choices for filtering test history: all, Wi-Fi or cellular.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain.model

enum class FilterNetworkType {
    ALL,
    WI_FI,
    CELLULAR,
}
