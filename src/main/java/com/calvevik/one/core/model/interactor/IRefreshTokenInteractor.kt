/*
 * Declares a suspending and a blocking token refresh; the two take their arguments in opposite
 * order, and only refreshSync expects a ready bearer string.
 */
package com.calvevik.one.core.model.interactor

import com.calvevik.android.model.dto.Result
import com.calvevik.one.core.auth.RefreshTokenRequest
import com.calvevik.one.core.model.dto.RefreshTokenResponse

interface IRefreshTokenInteractor {

    suspend fun refresh(
        request: RefreshTokenRequest,
        accessToken: String
    ): Result<RefreshTokenResponse>

    fun refreshSync(
        bearer: String,
        request: RefreshTokenRequest
    ): Result<RefreshTokenResponse>

}
