/*
 * Declares the RealSpeed HTTP endpoints for Retrofit. Retrofit builds each request against the
 * base URL of whichever client ClientBuilder made, so one interface serves the default, IPv4 and
 * IPv6 clients. Every method returns an RxJava Single. Discovery and login are wrapped in
 * Response, so non-2xx replies reach the caller as data with status and headers rather than as an
 * error.
 */
package com.calvevik.android.model.network.api

import com.calvevik.android.model.authentication.model.request.LoginRequestBody
import com.calvevik.android.model.authentication.model.request.RefreshTokenRequestBody
import com.calvevik.android.model.authentication.model.response.LoginResponseBody
import com.calvevik.android.model.authentication.model.response.RefreshTokenResponse
import com.calvevik.android.model.device.model.DeviceLimitHitResponse
import com.calvevik.android.model.device.model.DeviceLimitRequestBody
import com.calvevik.android.model.device.model.DeviceLimitResponseBody
import com.calvevik.android.model.discovery.ip.model.DeviceDiscoveryResponse
import com.calvevik.android.model.isp.model.GetISPResponse
import com.calvevik.android.model.units.model.UnitResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RealSpeedApiService {
    /**
     * The same path serves this POST, which sends a payload to check against the limits, and the
     * GET below, which reads them.
     */
    @POST("device/{model}/limitations")
    fun checkDeviceLimitHit(
        @Path("model") model: String,
        @Body payload: DeviceLimitRequestBody
    ): Single<DeviceLimitHitResponse>

    @GET("ip/discovery")
    fun getDeviceDiscovery(): Single<Response<DeviceDiscoveryResponse>>

    @GET("device/{model}/limitations")
    fun getDeviceLimit(@Path("model") model: String): Single<DeviceLimitResponseBody>

    @GET("isps/detect")
    fun getISP(): Single<GetISPResponse>

    /**
     * The result is typed as Any, so callers must inspect or cast the parsed body themselves.
     */
    @GET("targets/{target}")
    fun getServerInfo(@Path("target") target: String): Single<Any>

    /**
     * When inclusions is left null, Retrofit omits the include query. Any other value is sent as
     * one string, including an empty one.
     */
    @GET("units/{unitId}")
    fun getUnitDetails(
        @Path("unitId") unitId: String,
        @Query("include") inclusions: String? = null
    ): Single<UnitResponse>

    @POST("ip/login")
    fun login(@Body body: LoginRequestBody): Single<Response<LoginResponseBody>>

    @POST("ip/renew")
    fun refresh(@Body body: RefreshTokenRequestBody): Single<RefreshTokenResponse>
}
