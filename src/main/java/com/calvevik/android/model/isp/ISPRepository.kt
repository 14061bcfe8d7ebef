/*
 * Provides one process-wide ISP repository, built lazily on first access. It takes the shared
 * ClientBuilder and LocalStore, wraps them in a RealSpeedApiRequester, and hands that to
 * ISPRepositoryImpl. Callers then use getISP, which returns an Rx Single.
 */
package com.calvevik.android.model.isp

import android.content.Context
import com.calvevik.android.model.isp.model.GetISPResponse
import com.calvevik.android.model.localStore.LocalStore
import com.calvevik.android.model.network.api.RealSpeedApiRequester
import com.calvevik.android.model.network.clientBuilder.ClientBuilder
import io.reactivex.rxjava3.core.Single

interface ISPRepository {

    companion object {

        @Volatile
        private var instance: ISPRepository? = null

        /**
         * Access the global instance (SINGLETON) of the repository
         */
        @JvmStatic
        fun instance(context: Context): ISPRepository =
            instance
                ?: synchronized(this) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each building an instance; @Volatile makes the stored instance visible
                    // to other threads.
                    instance ?: run {
                        val clientBuilder = ClientBuilder.instance(context)
                        val localStore = LocalStore.instance(context)
                        val rapiRequester = RealSpeedApiRequester(clientBuilder, localStore)
                        ISPRepositoryImpl(rapiRequester)
                            .also {
                                instance = it
                            }
                    }
                }

    }

    fun getISP(): Single<GetISPResponse>

}
