/*
 * Implements ISPRepository by passing getISP straight through to the injected
 * RealSpeedApiRequester, with no caching or mapping.
 */
package com.calvevik.android.model.isp

import com.calvevik.android.model.isp.model.GetISPResponse
import com.calvevik.android.model.network.api.RealSpeedApiRequester
import io.reactivex.rxjava3.core.Single

class ISPRepositoryImpl(private val realSpeedApiRequester: RealSpeedApiRequester) :
    ISPRepository {

    override fun getISP(): Single<GetISPResponse> {
        return realSpeedApiRequester.getISP()
    }

}
