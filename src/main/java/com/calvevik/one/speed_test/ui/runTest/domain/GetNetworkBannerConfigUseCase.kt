/*
 * Builds the expandable banner that describes the network a test will run on. invoke takes the
 * current connection type and the ISP info supplied by the caller. From them it builds a Wi-Fi
 * banner titled with the SSID, a mobile banner titled with the upper-cased cellular technology, or
 * a not-connected banner. Both connected banners name the ISP as the service provider.
 */
package com.calvevik.one.speed_test.ui.runTest.domain

import android.content.Context

import com.calvevik.android.model.state.INetworkState
import com.calvevik.android.network.isp.IspInfo
import com.calvevik.one.core.uiComponents.banner.SKExpandableBannerConfig
import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager
import com.calvevik.one.core.util.connectionManager.manager.model.ConnectionType
import com.calvevik.one.speed_test.R

import io.reactivex.Single

import java.util.Locale

class GetNetworkBannerConfigUseCase(
    private val connectionManager: ConnectionManager,
    private val networkState: INetworkState,
    private val context: Context
) {
    private fun toBannerConfig(connectionType: ConnectionType, ispInfo: IspInfo?): SKExpandableBannerConfig {
        // Missing ISP info takes priority over the connection type, so even an active Wi-Fi link
        // shows the not-connected banner.
        if (ispInfo == null) return createNoConnectionConfig()
        // VPN, airplane mode and no connection all fall into else and share the not-connected
        // banner.
        return when (connectionType) {
            ConnectionType.TYPE_WIFI -> createWifiConfig(ispInfo)
            ConnectionType.TYPE_MOBILE -> createCellConfig(ispInfo)
            else -> createNoConnectionConfig()
        }
    }

    /**
     * A null ISP name falls back to the localized unknown string instead of leaving the provider
     * slot empty.
     */
    private fun createWifiConfig(ispInfo: IspInfo): SKExpandableBannerConfig {
        return SKExpandableBannerConfig(
            title = context.getString(R.string.wifi_network_placeholder).format(networkState.ssid),
            body = context.getString(R.string.service_provider_placeholder).format(ispInfo.ispName ?: context.getString(R.string.unknown)),
            null,
            false
        ) {}
    }

    /**
     * Locale.ROOT keeps the upper-casing independent of the device language; for example, under a
     * Turkish locale an i would become a dotted capital I.
     */
    private fun createCellConfig(ispInfo: IspInfo): SKExpandableBannerConfig {
        return SKExpandableBannerConfig(
            title = context.getString(R.string.mobile_network_placeholder)
                .format(networkState.telephonyInformation?.cellularTechnology?.uppercase(Locale.ROOT)),
            body = context.getString(R.string.service_provider_placeholder).format(ispInfo.ispName ?: context.getString(R.string.unknown)),
            null,
            false
        ) {}
    }

    /**
     * Dashes fill the provider slot because no ISP is known here.
     */
    private fun createNoConnectionConfig(): SKExpandableBannerConfig {
        return SKExpandableBannerConfig(
            title = context.getString(R.string.not_connected),
            body = context.getString(R.string.service_provider_placeholder).format("---"),
            null,
            false
        ) {}
    }

    operator fun invoke(ispInfo: IspInfo?): Single<SKExpandableBannerConfig> =
        connectionManager.getConnectionType().map { toBannerConfig(it, ispInfo) }
}
