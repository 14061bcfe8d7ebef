/*
 * Builds the SDK's object graph from Android system services, checks its arguments, and starts
 * background work as soon as it is constructed: device registration on first launch, a radio poke,
 * and a cache flush. The cellular status wrappers are chained, so each one is built from the
 * telephony, permission and cell-status objects created before it. The cache manager receives this
 * instance, and flushed results come back through onCacheItemFlushed to an optional listener. That
 * listener is the passed context when the context implements Listener. Work runs via GlobalScope
 * on the IO dispatcher, so construction returns before any of it finishes.
 */
package com.calvevik.android

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.model.cache.IResultCacheManager
import com.calvevik.android.model.cache.IResultCacheStorage
import com.calvevik.android.model.cache.impl.ResultCacheManager
import com.calvevik.android.model.cache.impl.ResultCacheStorage
import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.dto.request.RegisterDeviceRequest
import com.calvevik.android.model.interactor.impl.RegisterDeviceInteractor
import com.calvevik.android.model.interactor.impl.SubmitMetricsInteractor
import com.calvevik.android.model.metric.TestResults
import com.calvevik.android.model.state.ICellNetworkInfo
import com.calvevik.android.model.state.IConnectivityStatus
import com.calvevik.android.model.state.IDeviceState
import com.calvevik.android.model.state.IInternalNetworkState
import com.calvevik.android.model.state.ILocalStore
import com.calvevik.android.model.state.INetworkState
import com.calvevik.android.model.state.IPermissionProvider
import com.calvevik.android.model.state.ITelephonyStatus
import com.calvevik.android.model.state.impl.DeviceState
import com.calvevik.android.model.state.impl.ICellTowerIdentifier
import com.calvevik.android.model.state.impl.ICellularNetworkStrength
import com.calvevik.android.model.state.impl.ICurrentCellStatus
import com.calvevik.android.model.state.impl.LocalStore
import com.calvevik.android.model.state.impl.NetworkState
import com.calvevik.android.network.IRadioTrigger
import com.calvevik.android.network.client.MetricApiClient

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SKSdk @JvmOverloads constructor(
    context: Context,
    val panelId: Int,
    val anonymise: Boolean = false,
    val store: ILocalStore = LocalStore(context),
    val deviceState: IDeviceState = DeviceState(context),
    val appName: String? = null,
    connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager,
    telephonyManager: TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
) :
    IResultCacheManager.Listener {

    companion object {
        /**
         * App names are checked against this range only when non-null; for example, a
         * 101-character name throws and so does an empty one.
         */
        private val APP_NAME_LENGTH_RANGE = 1..100
        private val tag = SKSdk::class.java.simpleName
        const val CACHE_FILE_NAME = "sk-result-cache-file.ser"
    }

    /**
     * Matched against SKSchemaVersion values on each flushCache call; if no value matches, null is
     * passed on as the schema version.
     */
    var version: Int = 1

    /**
     * Keeps the application context rather than the argument, so this instance does not hold on to
     * a shorter-lived context.
     */
    val context: Context = context.applicationContext
    private var listener: Listener? = null

    /**
     * Serialises flushCache runs so that two submitRemaining passes over the cache never overlap,
     * even when flushCache is called repeatedly.
     */
    private val mutex = Mutex()
    internal val cacheManager: ResultCacheManager
    internal val radioTrigger: IRadioTrigger
    internal val metricsInteractor: SubmitMetricsInteractor
    internal val cacheStorage: IResultCacheStorage
    internal val internalNetworkState: IInternalNetworkState
    val networkState: INetworkState

    interface Listener {
        fun onCacheItemFlushed(testResults: TestResults)
    }

    init {
        // Zero and negative ids throw before any service wrappers or coroutines are created.
        if (panelId <= 0) throw IllegalArgumentException("Panel ID must be a positive integer.")
        if (appName != null && appName.length !in APP_NAME_LENGTH_RANGE) {
            throw IllegalArgumentException("App name must be between ${APP_NAME_LENGTH_RANGE.first} and ${APP_NAME_LENGTH_RANGE.last} characters.")
        }
        val connectivity = IConnectivityStatus.newInstance(connectivityManager)
        val permissions = IPermissionProvider.newInstance(context)
        val cellStatus = ICurrentCellStatus.newInstance(telephonyManager, permissions)
        val networkInfo = ICellNetworkInfo.newInstance(cellStatus)
        val telephony = ITelephonyStatus.newInstance(telephonyManager, networkInfo, permissions)
        val strength = ICellularNetworkStrength.newInstance(cellStatus)
        val identifier = ICellTowerIdentifier.newInstance(cellStatus)
        internalNetworkState = NetworkState(context, connectivity, telephony, networkInfo, strength, identifier, cellStatus)
        networkState = internalNetworkState
        cacheStorage = ResultCacheStorage(context)
        metricsInteractor = SubmitMetricsInteractor(MetricApiClient())
        // In the init block, context refers to the constructor argument, not the
        // applicationContext property, so the passed object itself is tested for Listener.
        if (context is Listener) {
            listener = context
        }
        radioTrigger = IRadioTrigger.newInstance(connectivity)
        // Registration is only launched here and completes asynchronously, so later steps do not
        // wait for it.
        if (!store.installationComplete()) manageFirstLaunch()
        cacheManager = ResultCacheManager(this)
        // Runs after every field is assigned, because flushCache reads mutex and cacheManager from
        // the launched coroutine.
        pokeRadio()
        flushCache()
    }

    private fun manageFirstLaunch() {
        val interactor = RegisterDeviceInteractor(MetricApiClient())
        // A fresh UUID is generated on each attempt and stored only on success; otherwise
        // installationComplete stays false and the next construction retries with a new UUID.
        val uniqueIdentifier = UUID.randomUUID().toString()

        GlobalScope.launch(Dispatchers.IO) {
            // Null or empty carrier code and carrier name are each sent as "-1".
            val deviceRegistration = interactor.registerDevice(
                RegisterDeviceRequest(
                    panelId = panelId,
                    os = deviceState.operatingSystemVersion,
                    netProviderId = deviceState.carrierCode.takeIf { !it.isNullOrEmpty() } ?: "-1",
                    netProviderName = deviceState.carrierName.takeIf { !it.isNullOrEmpty() } ?: "-1",
                    phoneMake = deviceState.deviceManufacturer,
                    phoneModel = deviceState.deviceModel,
                    uuid = uniqueIdentifier
                )
            )
            when (deviceRegistration) {
                is Result.Success -> {
                    val agentID = deviceRegistration.body?.agentID
                    // The UUID, agent ID and completion flag are written only together, so a
                    // success response without an agent ID counts as not registered.
                    if (!agentID.isNullOrEmpty()) {
                        store.putUniqueIdentifier(uniqueIdentifier)
                        store.putAgentIdentifier(agentID)
                        store.putInstallationComplete(true)
                    }
                }
                is Result.Error, is Result.Exception -> {}
            }
        }
    }

    private fun pokeRadio() {
        GlobalScope.launch(Dispatchers.IO) {
            radioTrigger.poke(true)
        }
    }

    fun flushCache() {
        // Resolved before launching, so changing version after this call does not alter the flush
        // already queued.
        val schemaVersion = SKSchemaVersion.values().firstOrNull { it.value == version }
        GlobalScope.launch(Dispatchers.IO) {
            mutex.withLock { cacheManager.submitRemaining(this@SKSdk, schemaVersion) }
        }
    }

    /**
     * Evaluates to Unit when no listener is set, so flushed results are then not reported
     * anywhere.
     */
    override fun onCacheItemFlushed(testResults: TestResults) = listener?.onCacheItemFlushed(testResults) ?: Unit
}
