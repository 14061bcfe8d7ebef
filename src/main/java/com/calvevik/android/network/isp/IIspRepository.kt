/*
 * Declares one ISP lookup in suspend and non-suspend forms, each giving a Result of IspInfo.
 * newInstance builds an IspRepository over a new ApiClient on each call.
 */
package com.calvevik.android.network.isp

import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.interactor.impl.IspRepository
import com.calvevik.android.network.client.ApiClient

/**
 * Looks up the device's public address and ISP.
 */
interface IIspRepository {
    suspend fun fetchIspInfo(): Result<IspInfo>

    fun fetchIspInfoCompat(): Result<IspInfo>

    companion object {
        fun newInstance(): IIspRepository = IspRepository(ApiClient())
    }
}
