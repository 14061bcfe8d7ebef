/*
 * Discovers the device in every RealSpeedRegion, trying an IPv6 lookup first and falling back to
 * IPv4 for each region. A single requester call becomes a DeviceDiscovery or an error, each
 * region's IPv6 attempt is chained onto its IPv4 fallback, and all regions run together while
 * their successes are collected. A failed region is logged and dropped, so it does not fail the
 * whole list.
 */
package com.calvevik.android.model.discovery.ip

import com.calvevik.android.model.discovery.ip.model.DeviceDiscovery
import com.calvevik.android.model.discovery.ip.model.DeviceDiscoveryResponse
import com.calvevik.android.model.discovery.ip.model.FailedToDiscoverDeviceException
import com.calvevik.android.model.discovery.ip.model.IPVersion
import com.calvevik.android.model.network.api.RealSpeedApiRequester
import com.calvevik.android.model.network.clientBuilder.model.RealSpeedRegion

import io.reactivex.rxjava3.core.Single

import logging.Logger

import io.reactivex.rxjava3.core.Observable

import retrofit2.Response

import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

internal class IpDiscoveryRepositoryImpl constructor(
    private val realSpeedApiRequester: RealSpeedApiRequester,
): IpDiscoveryRepository {

    companion object {
        private const val  PER_IP_TIMEOUT_SEC = 5L
        /**
         * If the IPv6 request and then the IPv4 request each wait out their 5 s limit, a region
         * spends 5 + 5 = 10 s, which is the same as this region limit.
         */
        private const val  PER_REGION_TIMEOUT_SEC = 10L
    }

    private fun getDeviceDiscoveryByIpVersion(
        region: RealSpeedRegion,
        ipVersion: IPVersion
    ): Single<DeviceDiscovery> {
        // This when is used as an expression, so every IPVersion value needs its own branch here.
        val single: Single<Response<DeviceDiscoveryResponse>> = when (ipVersion) {
            IPVersion.V4 -> realSpeedApiRequester.getDeviceDiscoveryV4(region)
            IPVersion.V6 -> realSpeedApiRequester.getDeviceDiscoveryV6(region)
        }
        // A 2xx response with a null body, such as an empty 204, fails with
        // FailedToDiscoverDeviceException just like a non-2xx status.
        return single
            .timeout(PER_IP_TIMEOUT_SEC, TimeUnit.SECONDS)
            .flatMap { response ->
                if (response.isSuccessful && response.body() != null) {
                    Single.just(
                        DeviceDiscovery(
                            version = ipVersion,
                            response = response.body()!!,
                            region = region
                        )
                    )
                } else {
                    Single.error(FailedToDiscoverDeviceException())
                }
            }
            .onErrorResumeNext { e ->
                if (e is UnknownHostException) {
                    // Only unknown-host errors get this extra log, and the next line re-raises
                    // every error unchanged.
                    Logger.errorWithThrowable(e,"Host not found for $ipVersion ${region.value}")
                }
                Single.error(e)
            }
    }

    private fun getDeviceDiscoveryForRegion(region: RealSpeedRegion): Single<DeviceDiscovery> {
        val ipv4 = getDeviceDiscoveryByIpVersion(region, IPVersion.V4)
            .doOnSubscribe { Logger.info("IPv4 discovery start: ${region.value}") }
            .doOnSuccess { Logger.info("IPv4 discovery OK: ${region.value}") }
            .doOnError { Logger.errorWithThrowable(it,  "IPv4 discovery error: ${region.value}") }

        // IPv6 is tried first; on error or timeout the IPv4 lookup is used instead
        val ipv6 = getDeviceDiscoveryByIpVersion(region, IPVersion.V6)
            .doOnSubscribe { Logger.info("IPv6 discovery start: ${region.value}") }
            .doOnSuccess { Logger.info("IPv6 discovery OK: ${region.value}") }
            .doOnError { Logger.errorWithThrowable(it, "IPv6 discovery error: ${region.value}") }
            .timeout(5L, TimeUnit.SECONDS)
            .onErrorResumeNext { e ->
                Logger.errorWithThrowable(e, "IPv6 failed for ${region.value}, falling back to IPv4")
                // The IPv4 Single is subscribed only here, so its start log and its own 5 s
                // timeout begin only after the IPv6 attempt has failed.
                ipv4
            }

        return ipv6
    }

    override fun getDeviceDiscovery(): Single<List<DeviceDiscovery>> {
        // flatMap queries the regions concurrently, so the list follows completion order rather
        // than entry order. A region that errors or runs past 10 s completes empty, and if every
        // region fails, the Single emits an empty list instead of an error.
        return Observable.fromIterable(RealSpeedRegion.entries)
            .flatMap { region ->
                getDeviceDiscoveryForRegion(region)
                    .timeout(PER_REGION_TIMEOUT_SEC, TimeUnit.SECONDS)
                    .doOnError { e -> Logger.logWithThrowable(e, "Device discovery failed for region: ${region.value}") }
                    .onErrorComplete()
                    .toObservable()
            }
            .toList()
    }
}
