/*
 * Exposes device, memory, app version, manufacturer and carrier details, and assembles them into a
 * DeviceEnvironment.
 */
package com.calvevik.android.model.state

import com.calvevik.android.model.metric.DeviceEnvironment
import com.calvevik.android.model.metric.environment.Memory

interface IDeviceState {
    /**
     * customDataTag and testMode default to null, so callers may pass only the anonymise flag.
     */
    fun getDeviceInformation(anonymise: Boolean, customDataTag: String? = null, testMode: String? = null): DeviceEnvironment
    val deviceModel: String
    /**
     * The memory values are nullable Int and may be absent.
     */
    val usedMemory: Int?
    val memoryUsedByApplication: Int?
    val totalMemory: Int?
    val availableMemory: Int?
    val applicationVersion: String
    val applicationVersionCode: Int
    val operatingSystemVersion: String
    val memoryInformation: Memory
    val deviceManufacturer: String
    fun deviceIsHuawei(): Boolean
    val mobileCountryCode: String
    val mobileNetworkCode: String
    val carrierName: String
    val carrierCode: String
    val isoCountryCode: String
}
