/*
 * Fills a DeviceEnvironment from Build, PackageManager, ActivityManager, the Java runtime and
 * TelephonyManager. getDeviceInformation gathers the class's own properties, so the interface
 * getters and the record read each value the same way. Memory figures are in kilobytes, and a
 * missing service or value gives an empty string, zero or null.
 */
package com.calvevik.android.model.state.impl

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.calvevik.android.model.metric.DeviceEnvironment
import com.calvevik.android.model.metric.environment.Memory
import com.calvevik.android.model.state.IDeviceState

/**
 * The device, its software, its memory and its SIM, read from the platform on each access.
 */
class DeviceState(private val context: Context) : IDeviceState {

    /**
     * Looked up once. When it is null, every carrier property below gives an empty string.
     */
    private val telephonyManager: TelephonyManager? =
        context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    /**
     * A fresh snapshot on each call, so memoryInformation's total, available and used figures come
     * from three separate reads.
     */
    private fun memoryInfo(): ActivityManager.MemoryInfo? =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.let { manager ->
            ActivityManager.MemoryInfo().also { manager.getMemoryInfo(it) }
        }

    /**
     * Integer division rounds down: 1,536,000 bytes give 1500, and 1023 bytes give 0.
     */
    private fun Long.toKilobytes(): Int = (this / 1024).toInt()

    override fun getDeviceInformation(anonymise: Boolean, customDataTag: String?, testMode: String?): DeviceEnvironment =
        DeviceEnvironment(
            // The installation's identifier is left out of anonymised submissions.
            id = if (anonymise) null else LocalStore(context).uniqueIdentifier(),
            manufacturer = deviceManufacturer,
            model = deviceModel,
            operatingSystem = "android",
            operatingSystemVersion = operatingSystemVersion,
            applicationVersion = applicationVersion,
            applicationVersionCode = applicationVersionCode,
            carrierName = carrierName,
            carrierCode = carrierCode,
            mobileCountryCode = mobileCountryCode,
            mobileNetworkCode = mobileNetworkCode,
            isoCountryCode = isoCountryCode,
            customDataTag = customDataTag,
            testMode = testMode,
            memory = memoryInformation
        )

    override val deviceModel: String get() = Build.MODEL ?: ""

    /**
     * Both figures come from one snapshot: 4,000,000,000 total minus 1,000,000,000 available bytes
     * gives 2,929,687 KB.
     */
    override val usedMemory: Int? get() = memoryInfo()?.let { (it.totalMem - it.availMem).toKilobytes() }

    /**
     * Java heap used by this process: the heap the runtime has reserved minus its free part.
     * Native allocations are not counted.
     */
    override val memoryUsedByApplication: Int?
        get() = Runtime.getRuntime().let { (it.totalMemory() - it.freeMemory()).toKilobytes() }

    override val totalMemory: Int? get() = memoryInfo()?.totalMem?.toKilobytes()

    override val availableMemory: Int? get() = memoryInfo()?.availMem?.toKilobytes()

    override val applicationVersion: String
        get() = try {
            // A null versionName, or any exception from the lookup, yields an empty string.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (_: Exception) {
            ""
        }

    override val applicationVersionCode: Int
        get() = try {
            // toInt keeps the low 32 bits of the long code. Any exception yields 0.
            context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
        } catch (_: Exception) {
            0
        }

    override val operatingSystemVersion: String get() = Build.VERSION.RELEASE ?: ""

    override val memoryInformation: Memory
        get() = Memory(totalMemory, availableMemory, usedMemory, memoryUsedByApplication)

    override val deviceManufacturer: String get() = Build.MANUFACTURER ?: ""

    override fun deviceIsHuawei(): Boolean = deviceManufacturer.equals("huawei", ignoreCase = true)

    // The network operator is MCC followed by the two- or three-digit MNC.
    override val mobileCountryCode: String get() = telephonyManager?.networkOperator.orEmpty().take(3)

    /**
     * For example, networkOperator "310260" gives MCC "310" and MNC "260", and "23415" gives "234"
     * and "15". An empty operator gives two empty strings.
     */
    override val mobileNetworkCode: String get() = telephonyManager?.networkOperator.orEmpty().drop(3)

    override val carrierName: String get() = telephonyManager?.networkOperatorName.orEmpty()

    override val carrierCode: String get() = telephonyManager?.networkOperator.orEmpty()

    override val isoCountryCode: String get() = telephonyManager?.networkCountryIso.orEmpty()
}
