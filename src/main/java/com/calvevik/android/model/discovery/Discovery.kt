/*
 * Defines the device discovery contract and a factory that wires up its default implementation.
 * The factory builds one OkHttp client with the auth interceptor and refresh authenticator. That
 * client and one Gson are shared between the REST client builder and the local WebSocket client,
 * and the token manager's local store is passed to every consumer built here. The resulting
 * DiscoveryImpl combines IP discovery, local discovery and a units repository. Callers use
 * discoverDevices to find units, getDeviceDetails to fetch one unit, and setDeviceMetaData to
 * persist region and IP version.
 */
package com.calvevik.android.model.discovery

import android.content.Context

import com.calvevik.android.model.authentication.AuthenticationRepositoryImpl
import com.calvevik.android.model.discovery.ip.IpDiscoveryRepository
import com.calvevik.android.model.discovery.ip.IpDiscoveryRepositoryImpl
import com.calvevik.android.model.discovery.ip.model.IPVersion
import com.calvevik.android.model.discovery.local.LocalDiscoveryImpl
import com.calvevik.android.model.discovery.local.LocalDiscoveryUDPClient
import com.calvevik.android.model.discovery.local.LocalDiscoveryWebSocketClient
import com.calvevik.android.model.network.AuthTokenInterceptor
import com.calvevik.android.model.network.NetworkModule
import com.calvevik.android.model.network.RefreshTokenAuthenticator
import com.calvevik.android.model.network.ServiceModule
import com.calvevik.android.model.network.api.RealSpeedApiRequester
import com.calvevik.android.model.network.clientBuilder.ClientBuilderImpl
import com.calvevik.android.model.network.clientBuilder.model.RealSpeedRegion
import com.calvevik.android.model.tokenManager.TokenManager
import com.calvevik.android.model.tokenManager.TokenManagerImpl
import com.calvevik.android.model.units.UnitsRepositoryImpl
import com.calvevik.errorreporter.ErrorReporter
import com.calvevik.errorreporter.LocalErrorReporter

interface Discovery {
    companion object {
        /**
         * Builds a new DiscoveryImpl and network stack on every call, apart from whatever
         * TokenManager.instance returns, so callers that want one shared instance must keep it
         * themselves.
         */
        fun instance(
            context: Context,
            errorReporter: ErrorReporter = LocalErrorReporter()
        ): Discovery {
            // The cast gives access to localStore and throws ClassCastException if instance
            // returns another TokenManager implementation.
            val tokenManager = TokenManager.instance(context) as TokenManagerImpl
            val authInterceptor = AuthTokenInterceptor(TokenManager.instance(context))
            val gson = ServiceModule.provideGson()
            // This single client backs both the REST client builder and the local WebSocket
            // client, so both carry the same interceptor and authenticator.
            val okHttpClient = NetworkModule.provideOkHttp(
                authInterceptor, RefreshTokenAuthenticator(
                    errorReporter = errorReporter,
                    localStore = tokenManager.localStore,
                    gson = gson,
                    tokenManager = tokenManager,
                )
            )
            val clientBuilder = ClientBuilderImpl(okHttpClient, gson)
            // Repositories
            // Ip Discovery
            val ipDiscoveryApiRequester = RealSpeedApiRequester(
                clientBuilder,
                tokenManager.localStore
            )
            val ipDiscoveryRepo: IpDiscoveryRepository =
                IpDiscoveryRepositoryImpl(ipDiscoveryApiRequester)

            // Local Discovery
            val localAuthWebSocketClient = LocalDiscoveryWebSocketClient(
                client = okHttpClient, gson = gson
            )
            val localUDPClient = LocalDiscoveryUDPClient()
            // Local discovery pairs the UDP client with the WebSocket client and receives the same
            // local store as the requesters.
            val localDiscovery = LocalDiscoveryImpl(
                localDiscoveryClient = localAuthWebSocketClient,
                udpClient = localUDPClient,
                errorReporter = errorReporter,
                localStore = tokenManager.localStore
            )
            // Units Repository
            val unitsApiRequester = RealSpeedApiRequester(
                clientBuilder,
                tokenManager.localStore
            )
            // The second requester is shared by the auth repository and the units repository and
            // is separate from the IP discovery requester.
            val authRepo = AuthenticationRepositoryImpl(
                realSpeedApiRequester = unitsApiRequester,
                tokenManager = tokenManager
            )
            val unitsRepository = UnitsRepositoryImpl(unitsApiRequester, authRepo)
            // The same local store is handed to DiscoveryImpl, so metadata written by
            // setDeviceMetaData goes into the store the other components were given.
            return DiscoveryImpl(
                ipDiscoveryRepo,
                localDiscovery,
                unitsRepository,
                tokenManager.localStore
            )
        }
    }

    /**
     * Tries local discovery first and falls back to IP discovery; the callback may run off the
     * main thread.
     */
    fun discoverDevices(onResult: (DiscoveryResult) -> Unit)
    /**
     * The callback receives either a device or a DeviceDetailsException and is not switched back
     * to the main thread.
     */
    fun getDeviceDetails(unitId: String, onResult: (DeviceDetailsResult) -> Unit)
    /**
     * Stores the region always and the IP version only when it is non-null.
     */
    fun setDeviceMetaData(region: RealSpeedRegion, ipVersion: IPVersion? = null)
}
