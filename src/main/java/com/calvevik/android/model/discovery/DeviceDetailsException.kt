/*
 * Exception with an optional cause and a fixed details-failure message.
 */
package com.calvevik.android.model.discovery

data class DeviceDetailsException(override val cause: Throwable?): Exception() {
    override val message = "Failed to fetch device details"
}
