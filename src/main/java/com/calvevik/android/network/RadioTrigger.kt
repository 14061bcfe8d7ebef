package com.calvevik.android.network

import com.calvevik.android.model.state.IConnectivityStatus
import kotlinx.coroutines.delay
import retrofit2.Retrofit

// A simple class that will wake up the cellular radio
internal class RadioTrigger(
    private val service: DownloadService = Retrofit.Builder()
        .client(httpClient)
        .baseUrl(BASE_URL)
        .build()
        .create(DownloadService::class.java),
    private val connectivityStatus: IConnectivityStatus,
) : IRadioTrigger {

    companion object {
        const val BASE_URL = "https://calvevik-cdn.com/speedtest/"
        const val FILE_NAME = "10KB.bin"
        const val BIG_FILE_NAME = "2000KB.bin"
        const val TIMEOUT = 3L

        // The time to wait for the radio wake-up
        const val WAIT_FOR_RADIO_TO_WAKEUP = 2000L
    }

    override suspend fun poke(big: Boolean) {
        try {
            // On Wi-Fi or Ethernet the download would not use the cellular radio, so nothing is
            // done.
            if (connectivityStatus.isConnectedWifi() || connectivityStatus.isConnectedEthernet()) {
                return
            }
            val fileName = if (big) BIG_FILE_NAME else FILE_NAME
            service.download(fileName)
            // Waits after the download so the radio has time to come up before the caller
            // proceeds.
            delay(WAIT_FOR_RADIO_TO_WAKEUP)
        } catch (e: Exception) {
            // Silent ignore of any error
        }
    }
}
