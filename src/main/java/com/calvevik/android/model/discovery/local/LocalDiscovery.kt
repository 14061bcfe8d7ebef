/*
 * Gathers discovered unit identifiers and delivers them as one list.
 */
package com.calvevik.android.model.discovery.local

interface LocalDiscovery {
    fun run(onUnits: (List<String>) -> Unit)
}
