/*
 * Fetches ISP details either as a suspend call or through a blocking variant that can throw
 * InterruptedException.
 */
package com.calvevik.android.model.interactor

import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.dto.response.IspResponse

interface IIspInteractor {

    suspend fun fetchIspInfo(): Result<IspResponse?>

    @Throws(InterruptedException::class)
    fun fetchIspInfoAsyncCompat(): Result<IspResponse?>

}
