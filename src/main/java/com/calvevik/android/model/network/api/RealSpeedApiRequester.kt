/*
 * Sends app requests to the RealSpeed API through a client chosen by region. The region comes from
 * LocalStore under the "region" key. Most public methods pass a lambda to withRegion. withRegion
 * turns the stored name into a RealSpeedRegion, asks ClientBuilder for the default, IPv4 or IPv6
 * client, and applies the lambda to it. If no region resolves, the method returns an error Single
 * instead of throwing. The two discovery methods take the region as an argument, so they work
 * before any region is stored. The region is read when a method is called, not on subscribe, so a
 * region stored later is not seen by a Single that was already built.
 */
package com.calvevik.android.model.network.api

import com.calvevik.android.model.authentication.model.request.LoginRequestBody
import com.calvevik.android.model.authentication.model.response.LoginResponseBody
import com.calvevik.android.model.device.model.DeviceLimitHitResponse
import com.calvevik.android.model.device.model.DeviceLimitRequestBody
import com.calvevik.android.model.device.model.DeviceLimitResponseBody
import com.calvevik.android.model.discovery.ip.model.DeviceDiscoveryResponse
import com.calvevik.android.model.discovery.ip.model.IPVersion
import com.calvevik.android.model.discovery.ip.model.toIpVersion
import com.calvevik.android.model.isp.model.GetISPResponse
import com.calvevik.android.model.localStore.LocalStore
import com.calvevik.android.model.network.clientBuilder.ClientBuilder
import com.calvevik.android.model.network.clientBuilder.model.RealSpeedRegion
import com.calvevik.android.model.network.clientBuilder.model.toRealSpeedRegion
import com.calvevik.android.model.units.UnitInclusions
import com.calvevik.android.model.units.model.UnitResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.Response

class RealSpeedApiRequester(
    private val clientBuilder: ClientBuilder,
    private val localStore: LocalStore
) {
    /**
     * Uses the default client. The model fills the request path, and the payload is sent as the
     * POST body.
     */
    fun checkDeviceLimitHit(model: String, payload: DeviceLimitRequestBody): Single<DeviceLimitHitResponse> =
            withRegion { it.checkDeviceLimitHit(model, payload) }

    /**
     * Builds the IPv4 client straight from the given region and skips LocalStore. The raw Response
     * lets callers read the status and headers; getDeviceDiscoveryV6 does the same with the IPv6
     * client.
     */
    fun getDeviceDiscoveryV4(region: RealSpeedRegion): Single<Response<DeviceDiscoveryResponse>> {
        val service = clientBuilder.realspeedV4ApiClient(region)
        return service.getDeviceDiscovery()
    }

    fun getDeviceDiscoveryV6(region: RealSpeedRegion): Single<Response<DeviceDiscoveryResponse>> {
        val service = clientBuilder.realspeedV6ApiClient(region)
        return service.getDeviceDiscovery()
    }

    fun getDeviceLimit(model: String): Single<DeviceLimitResponseBody> =
        withRegion { it.getDeviceLimit(model) }

    fun getISP(): Single<GetISPResponse> =
        withRegion { it.getISP() }

    fun getServerInfo(target: String): Single<Any> =
        withRegion { it.getServerInfo(target) }

    /**
     * A non-null set becomes one comma-joined value, in the set's iteration order. For example,
     * two inclusions with values a and b give "a,b". An empty set gives an empty string rather
     * than dropping the parameter. A null set uses the service's null default, so Retrofit sends
     * no include parameter.
     */
    fun getUnitDetails(unitId: String, includes: Set<UnitInclusions>?): Single<UnitResponse> {
        return if (includes != null) {
            val inclusions = includes.map { it.value }.joinToString(",")
            withRegion { it.getUnitDetails(unitId, inclusions) }
        } else {
            withRegion { it.getUnitDetails(unitId) }
        }
    }

    /**
     * Forces the IPv4 client for the stored region. loginV6 below does the same with the IPv6
     * client, and both keep the raw Response.
     */
    fun loginV4(requestBody: LoginRequestBody): Single<Response<LoginResponseBody>> =
        withRegion(IPVersion.V4) { it.login(requestBody) }

    fun loginV6(requestBody: LoginRequestBody): Single<Response<LoginResponseBody>> =
        withRegion(IPVersion.V6) { it.login(requestBody) }

    // Picks the API client for the stored region; without an IP version the default client is used.
    private fun <T : Any> withRegion(
        ipVersion: IPVersion? = null,
        apiCall: (RealSpeedApiService) -> Single<T>
    ): Single<T> {
        // Either lookup step can yield null: there may be no stored value, or toRealSpeedRegion
        // may reject the name. In both cases apiCall is not invoked and the fallback below
        // applies.
        val apiService = localStore.get("region", "")?.let { regionName ->
            regionName.toRealSpeedRegion()?.let { region ->
                when (ipVersion) {
                    IPVersion.V4 -> clientBuilder.realspeedV4ApiClient(region)
                    IPVersion.V6 -> clientBuilder.realspeedV6ApiClient(region)
                    else -> clientBuilder.realSpeedApiClient(region)
                }.let(apiCall)
            }
        }
        // A missing region reaches subscribers through onError, not as an exception at the call
        // site.
        return apiService
            ?: Single.error(IllegalStateException("Region not found in local store. Ensure device discovery is triggered, and region is stored before making API calls."))
    }

    // Picks the API client for the stored region and stored device IP version, falling back to V4.
    private fun <T : Any> withRegionAndIpVersion(
        apiCall: (RealSpeedApiService) -> Single<T>
    ): Single<T> {
        val ipVersion = localStore.get("device_type", "")?.toIpVersion()
        val apiService = localStore.get("region", "")?.let { regionName ->
                regionName.toRealSpeedRegion()?.let { region ->
                    when (ipVersion) {
                        IPVersion.V6 -> clientBuilder.realspeedV6ApiClient(region)
                        else -> clientBuilder.realspeedV4ApiClient(region)
                    }.let(apiCall)
                }
            }
        return apiService ?: Single.error(IllegalStateException("Region not found in local store. Ensure device discovery is triggered, and region is stored before making API calls."))
    }
}
