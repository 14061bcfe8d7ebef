/*
 * Exception with an optional cause and a fixed discovery-failure message.
 */
package com.calvevik.android.model.discovery

data class DiscoveryException(override val cause: Throwable?): Exception() {
    override val message = "Failed to discover devices"
}
