package com.calvevik.android.model.state

import com.calvevik.android.model.metric.DeviceEnvironment
import com.calvevik.android.model.metric.environment.Memory

interface IDeviceState {
    /**
     * customDataTag and testMode default to null and may be left out.
     */
    fun getDeviceInformation(anonymise: Boolean, customDataTag: String? = null, testMode: String? = null): DeviceEnvironment
    fun getDeviceModel(): String
    /**
     * The memory getters return nullable values, so callers must handle null.
     */
    fun getUsedMemory(): Int?
    fun getMemoryUsedByApplication(): Int?
    fun getTotalMemory(): Int?
    fun getAvailableMemory(): Int?
    fun getApplicationVersion(): String
    fun getApplicationVersionCode(): Int
    fun getOperatingSystemVersion(): String
    fun getMemoryInformation(): Memory
    fun getDeviceManufacturer(): String
    fun deviceIsHuawei(): Boolean
    fun getMobileCountryCode(): String
    fun getMobileNetworkCode(): String
    fun getCarrierName(): String
    fun getCarrierCode(): String
    fun getIsoCountryCode() : String
}
